/*
 * Connects a continent row holder's layout and name fields to views found by id in the row view,
 * and clears them on unbind. A missing or mistyped id throws an error naming the field.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class ContinentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContinentsRecyclerAdapter.ViewHolder target;

  @UiThread
  public ContinentsRecyclerAdapter$ViewHolder_ViewBinding(ContinentsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.continentItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.continentItemRelativeLayout, "field 'continentItemRelativeLayout'", RelativeLayout.class);
    target.continentItemName = Utils.findRequiredViewAsType(source, R.id.continentItemName, "field 'continentItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinentsRecyclerAdapter.ViewHolder target = this.target;
    // `unbind` may be called once. After that the holder's fields are null and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continentItemRelativeLayout = null;
    target.continentItemName = null;
  }
}
