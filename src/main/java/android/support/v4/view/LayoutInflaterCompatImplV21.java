package android.support.v4.view;

import android.view.LayoutInflater;

class LayoutInflaterCompatImplV21 extends LayoutInflaterCompatImplV11
{
  /**
   * Replaces both ancestors' calls, so only LayoutInflaterCompatLollipop.setFactory runs here.
   */
  @Override
  public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory)
  {
    LayoutInflaterCompatLollipop.setFactory(inflater, factory);
  }
}
