package android.support.v4.c;

import android.view.LayoutInflater;

class d_2 extends c_2
{
  /**
   * Replaces the parent call, so only h.a runs and f.a does not.
   */
  @Override
  public void a(LayoutInflater inflater, k factory)
  {
    h.a(inflater, factory);
  }
}
