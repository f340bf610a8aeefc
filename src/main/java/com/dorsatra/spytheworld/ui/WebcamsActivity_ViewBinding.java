/*
 * Binds WebcamsActivity's views by id and wires three click handlers: previous page, next page and
 * try again. The fields are set from the given root view, and each clickable view is also stored
 * here so unbind can remove its listener. unbind nulls the activity's fields, detaches the
 * listeners and may run only once.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class WebcamsActivity_ViewBinding implements Unbinder {
  private WebcamsActivity target;

  /**
   * Kept in this object, apart from the activity's fields, so unbind can still clear their
   * listeners after it has nulled those fields.
   */
  private View webcamPreviousPageButtonView;
  private View webcamNextPageButtonView;
  private View txtTryAgainView;

  @UiThread
  public WebcamsActivity_ViewBinding(WebcamsActivity target) {
    // The decor view is the whole window's view tree, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebcamsActivity_ViewBinding(final WebcamsActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Looked up once as a plain View and then cast, so the same view gets both the typed field and
    // the click listener. The quoted text names the field and method in the failure message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.webcamPreviousPageButton, "field 'webcamPreviousPageButton' and method 'showPreviousPage'");
    target.webcamPreviousPageButton = Utils.castView(view, R.id.webcamPreviousPageButton, "field 'webcamPreviousPageButton'", Button.class);
    webcamPreviousPageButtonView = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // rapid double tap runs showPreviousPage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showPreviousPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.webcamNextPageButton, "field 'webcamNextPageButton' and method 'showNextPage'");
    target.webcamNextPageButton = Utils.castView(view, R.id.webcamNextPageButton, "field 'webcamNextPageButton'", Button.class);
    webcamNextPageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNextPage();
      }
    });
    target.webcamPageTextView = Utils.findRequiredViewAsType(source, R.id.webcamPageTextView, "field 'webcamPageTextView'", TextView.class);
    target.webcamRecyclerView = Utils.findRequiredViewAsType(source, R.id.webcamRecyclerView, "field 'webcamRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_try_again, "field 'txtTryAgain' and method 'tryAgain'");
    target.txtTryAgain = Utils.castView(view, R.id.txt_try_again, "field 'txtTryAgain'", TextView.class);
    txtTryAgainView = view;
    // Tapping the try-again text calls tryAgain on the activity, with the same debouncing as the
    // page buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebcamsActivity target = this.target;
    // Guards against a second unbind; the target is cleared first so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.progressBar = null;
    target.webcamPreviousPageButton = null;
    target.webcamNextPageButton = null;
    target.webcamPageTextView = null;
    target.webcamRecyclerView = null;
    target.txtTryAgain = null;

    // Removing the listeners stops the views from holding handlers that still point at the
    // activity.
    webcamPreviousPageButtonView.setOnClickListener(null);
    webcamPreviousPageButtonView = null;
    webcamNextPageButtonView.setOnClickListener(null);
    webcamNextPageButtonView = null;
    txtTryAgainView.setOnClickListener(null);
    txtTryAgainView = null;
  }
}
