/*
 * Assigns a SearchOptionsRecyclerAdapter row holder's layout, icon and label fields from the row
 * view it is given, and clears them on unbind. All three ids are required, so a row layout lacking
 * one fails as soon as the holder is built.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class SearchOptionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOptionsRecyclerAdapter.ViewHolder target;

  @UiThread
  public SearchOptionsRecyclerAdapter$ViewHolder_ViewBinding(
      SearchOptionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // This layout is the click target the adapter attaches its listener to.
    target.searchOptionItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchOptionItemRelativeLayout, "field 'searchOptionItemRelativeLayout'", RelativeLayout.class);
    target.searchOptionItemImageView = Utils.findRequiredViewAsType(source, R.id.searchOptionItemImageView, "field 'searchOptionItemImageView'", ImageView.class);
    target.searchOptionItemText = Utils.findRequiredViewAsType(source, R.id.searchOptionItemText, "field 'searchOptionItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOptionsRecyclerAdapter.ViewHolder target = this.target;
    // target is nulled before the fields so that a second call throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchOptionItemRelativeLayout = null;
    target.searchOptionItemImageView = null;
    target.searchOptionItemText = null;
  }
}
