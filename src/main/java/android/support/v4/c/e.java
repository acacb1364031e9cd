package android.support.v4.c;

import android.view.LayoutInflater;

class e extends d_2
{
  /**
   * Replaces both ancestors' calls, so only j.a runs here.
   */
  @Override
  public void a(LayoutInflater inflater, k factory)
  {
    j.a(inflater, factory);
  }
}
