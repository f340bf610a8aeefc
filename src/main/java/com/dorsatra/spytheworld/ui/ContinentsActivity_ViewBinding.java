/*
 * Connects the coordinator layout, toolbar, progress bar and recycler view fields of
 * `ContinentsActivity` to views found by id, and clears them on unbind. Each lookup throws an
 * error naming the field if the id is absent or the view has another type. The fields are usable
 * only between construction and `unbind`.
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

public class ContinentsActivity_ViewBinding implements Unbinder {
  private ContinentsActivity target;

  @UiThread
  public ContinentsActivity_ViewBinding(ContinentsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // tree. That tree must already exist, which holds once `setContentView` has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinentsActivity_ViewBinding(ContinentsActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.continentRecyclerView = Utils.findRequiredViewAsType(source, R.id.continentRecyclerView, "field 'continentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinentsActivity target = this.target;
    // A second `unbind` throws because `target` was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.progressBar = null;
    target.continentRecyclerView = null;
  }
}
