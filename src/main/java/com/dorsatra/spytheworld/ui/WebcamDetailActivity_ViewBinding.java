/*
 * Attaches each @BindView field of WebcamDetailActivity to the view with the matching id and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches any given root view. Each lookup must find a
 * view of the declared type, or binding fails at construction time and no field after it is set.
 * unbind may run only once per binding object.
 */
package com.dorsatra.spytheworld.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsatra.spytheworld.R;

public class WebcamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private WebcamDetailActivity target;

  @UiThread
  public WebcamDetailActivity_ViewBinding(WebcamDetailActivity target) {
    // Uses the whole window's view tree as the search root, so setContentView must already have
    // run on the target.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebcamDetailActivity_ViewBinding(WebcamDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if it is not of the given class; the
    // quoted field name is used to describe which binding failed.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webcamDetailRelativeLayout = Utils.findRequiredViewAsType(source, R.id.webcamDetailRelativeLayout, "field 'webcamDetailRelativeLayout'", RelativeLayout.class);
    target.webcamDetailTitle = Utils.findRequiredViewAsType(source, R.id.webcamDetailTitle, "field 'webcamDetailTitle'", TextView.class);
    target.webcamDetailPreview = Utils.findRequiredViewAsType(source, R.id.webcamDetailPreview, "field 'webcamDetailPreview'", ImageView.class);
    target.webcamDetailCity = Utils.findRequiredViewAsType(source, R.id.webcamDetailCity, "field 'webcamDetailCity'", TextView.class);
    target.webcamDetailLastUpdate = Utils.findRequiredViewAsType(source, R.id.webcamDetailLastUpdate, "field 'webcamDetailLastUpdate'", TextView.class);
    target.webcamDetailViewCount = Utils.findRequiredViewAsType(source, R.id.webcamDetailViewCount, "field 'webcamDetailViewCount'", TextView.class);
    target.webcamDetailUser = Utils.findRequiredViewAsType(source, R.id.webcamDetailUser, "field 'webcamDetailUser'", TextView.class);
    target.webcamDetailLatitude = Utils.findRequiredViewAsType(source, R.id.webcamDetailLatitude, "field 'webcamDetailLatitude'", TextView.class);
    target.webcamDetailLongitude = Utils.findRequiredViewAsType(source, R.id.webcamDetailLongitude, "field 'webcamDetailLongitude'", TextView.class);
    target.webcamDetailWebView = Utils.findRequiredViewAsType(source, R.id.webcamDetailWebView, "field 'webcamDetailWebView'", WebView.class);
    target.webcamDetailTimelapseDay = Utils.findRequiredViewAsType(source, R.id.webcamDetailTimelapseDay, "field 'webcamDetailTimelapseDay'", Button.class);
    target.webcamDetailTimelapseMonth = Utils.findRequiredViewAsType(source, R.id.webcamDetailTimelapseMonth, "field 'webcamDetailTimelapseMonth'", Button.class);
    target.webcamDetailTimelapseYear = Utils.findRequiredViewAsType(source, R.id.webcamDetailTimelapseYear, "field 'webcamDetailTimelapseYear'", Button.class);
    target.webcamDetailTimelapseLifetime = Utils.findRequiredViewAsType(source, R.id.webcamDetailTimelapseLifetime, "field 'webcamDetailTimelapseLifetime'", Button.class);
    target.webcamDetailLive = Utils.findRequiredViewAsType(source, R.id.webcamDetailLive, "field 'webcamDetailLive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebcamDetailActivity target = this.target;
    // A second unbind ends here with an exception instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of these fields
    // after unbind throws a NullPointerException.
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.progressBar = null;
    target.webcamDetailRelativeLayout = null;
    target.webcamDetailTitle = null;
    target.webcamDetailPreview = null;
    target.webcamDetailCity = null;
    target.webcamDetailLastUpdate = null;
    target.webcamDetailViewCount = null;
    target.webcamDetailUser = null;
    target.webcamDetailLatitude = null;
    target.webcamDetailLongitude = null;
    target.webcamDetailWebView = null;
    target.webcamDetailTimelapseDay = null;
    target.webcamDetailTimelapseMonth = null;
    target.webcamDetailTimelapseYear = null;
    target.webcamDetailTimelapseLifetime = null;
    target.webcamDetailLive = null;
  }
}
