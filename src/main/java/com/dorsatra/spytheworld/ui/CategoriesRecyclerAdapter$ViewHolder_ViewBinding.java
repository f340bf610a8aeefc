/*
 * Connects the three view fields of a category row holder to views found by id inside the row
 * view, and clears them again on unbind. Each lookup fails with an error that names the field if
 * the id is missing or the view has another type. The binding keeps its target until `unbind`
 * runs.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class CategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesRecyclerAdapter.ViewHolder target;

  @UiThread
  public CategoriesRecyclerAdapter$ViewHolder_ViewBinding(CategoriesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.categoryItemRelativeLayout, "field 'categoryItemRelativeLayout'", RelativeLayout.class);
    target.categoryCheckBox = Utils.findRequiredViewAsType(source, R.id.categoryCheckBox, "field 'categoryCheckBox'", CheckBox.class);
    target.categoryItemName = Utils.findRequiredViewAsType(source, R.id.categoryItemName, "field 'categoryItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesRecyclerAdapter.ViewHolder target = this.target;
    // `unbind` works only once: the first call nulls `target`, so a second call throws instead of
    // clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryItemRelativeLayout = null;
    target.categoryCheckBox = null;
    target.categoryItemName = null;
  }
}
