package android.support.v4.c;

import android.view.LayoutInflater;

/**
 * Passes both arguments straight to f.a. Subclasses override this without calling super.
 */
class c_2
  implements b_2
{
  @Override
  public void a(LayoutInflater inflater, k factory)
  {
    f.a(inflater, factory);
  }
}
