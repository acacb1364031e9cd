package android.support.v4.view;

import android.view.LayoutInflater;

class LayoutInflaterCompatImplV11 extends LayoutInflaterCompatImplBase
{
  /**
   * Replaces the parent call, so only LayoutInflaterCompatHC.setFactory runs and
   * LayoutInflaterCompatBase.setFactory does not.
   */
  @Override
  public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory)
  {
    LayoutInflaterCompatHC.setFactory(inflater, factory);
  }
}
