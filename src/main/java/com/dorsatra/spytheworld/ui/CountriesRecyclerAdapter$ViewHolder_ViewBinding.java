/*
 * Fills a CountriesRecyclerAdapter row holder's layout, name and webcam-count fields from the row
 * view it is given, and sets them back to null on unbind. Each lookup is required, so a row layout
 * missing any of the three ids fails at bind time with an error naming the field.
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

public class CountriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountriesRecyclerAdapter.ViewHolder target;

  @UiThread
  public CountriesRecyclerAdapter$ViewHolder_ViewBinding(CountriesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.countryItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.countryItemRelativeLayout, "field 'countryItemRelativeLayout'", RelativeLayout.class);
    target.countryItemName = Utils.findRequiredViewAsType(source, R.id.countryItemName, "field 'countryItemName'", TextView.class);
    target.countryItemWebcamCount = Utils.findRequiredViewAsType(source, R.id.countryItemWebcamCount, "field 'countryItemWebcamCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesRecyclerAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeat unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryItemRelativeLayout = null;
    target.countryItemName = null;
    target.countryItemWebcamCount = null;
  }
}
