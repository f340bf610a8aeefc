/*
 * Fills a webcam row holder's six view fields by looking each view up by id in the inflated row,
 * and later clears them. The constructor assigns every field at once, and unbind reverses it field
 * by field.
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

public class WebcamsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the binding as cleared.
   */
  private WebcamsRecyclerAdapter.ViewHolder target;

  @UiThread
  public WebcamsRecyclerAdapter$ViewHolder_ViewBinding(WebcamsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.webcamItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.webcamItemRelativeLayout, "field 'webcamItemRelativeLayout'", RelativeLayout.class);
    target.webcamItemTitle = Utils.findRequiredViewAsType(source, R.id.webcamItemTitle, "field 'webcamItemTitle'", TextView.class);
    target.webcamItemPreview = Utils.findRequiredViewAsType(source, R.id.webcamItemPreview, "field 'webcamItemPreview'", ImageView.class);
    target.webcamItemCity = Utils.findRequiredViewAsType(source, R.id.webcamItemCity, "field 'webcamItemCity'", TextView.class);
    target.webcamItemLastUpdate = Utils.findRequiredViewAsType(source, R.id.webcamItemLastUpdate, "field 'webcamItemLastUpdate'", TextView.class);
    target.webcamItemViewCount = Utils.findRequiredViewAsType(source, R.id.webcamItemViewCount, "field 'webcamItemViewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebcamsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.webcamItemRelativeLayout = null;
    target.webcamItemTitle = null;
    target.webcamItemPreview = null;
    target.webcamItemCity = null;
    target.webcamItemLastUpdate = null;
    target.webcamItemViewCount = null;
  }
}
