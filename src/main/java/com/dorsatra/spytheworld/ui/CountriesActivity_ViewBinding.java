/*
 * Wires CountriesActivity's four view fields to views found by id under a source view, and clears
 * them again on unbind. Lookups use findRequiredViewAsType, which fails when a view is absent or
 * of the wrong type and names the field in the error; unbind may run once per binding.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class CountriesActivity_ViewBinding implements Unbinder {
  private CountriesActivity target;

  @UiThread
  public CountriesActivity_ViewBinding(CountriesActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountriesActivity_ViewBinding(CountriesActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.countryRecyclerView, "field 'countryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.progressBar = null;
    target.countryRecyclerView = null;
  }
}
