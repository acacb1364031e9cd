package android.support.v4.view;

import android.view.LayoutInflater;

/**
 * Passes both arguments straight to LayoutInflaterCompatBase.setFactory. Subclasses override this
 * without calling super.
 */
class LayoutInflaterCompatImplBase
  implements LayoutInflaterCompatImpl
{
  @Override
  public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory)
  {
    LayoutInflaterCompatBase.setFactory(inflater, factory);
  }
}
