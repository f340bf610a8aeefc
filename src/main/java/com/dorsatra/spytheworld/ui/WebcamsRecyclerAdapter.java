/*
 * Shows a list of Webcam entries as rows inflated from R.layout.row_webcam. Each bind fills a row
 * with the title, "city - country", the view count with a views label, a relative time since the
 * last update, and a preview image. Tapping a row reports its adapter position to an
 * OnWebcamListener. The adapter keeps the list it was given and reads it directly by position.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.entity.Webcam;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class WebcamsRecyclerAdapter extends RecyclerView.Adapter<WebcamsRecyclerAdapter.ViewHolder> {
    private static final String TAG = WebcamsRecyclerAdapter.class.getSimpleName();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //ButterKnife variables
        @BindView(R.id.webcamItemRelativeLayout) RelativeLayout webcamItemRelativeLayout;
        @BindView(R.id.webcamItemTitle) TextView webcamItemTitle;
        @BindView(R.id.webcamItemPreview) ImageView webcamItemPreview;
        @BindView(R.id.webcamItemCity) TextView webcamItemCity;
        @BindView(R.id.webcamItemLastUpdate) TextView webcamItemLastUpdate;
        @BindView(R.id.webcamItemViewCount) TextView webcamItemViewCount;

        public ViewHolder(View v) {
            super(v);
            // Assigns the @BindView fields through the generated ViewHolder binding.
            ButterKnife.bind(this, v);
        }
    }

    public interface OnWebcamListener {
        void onWebcamSelected(int webcamPosition);
    }

    /**
     * The "#" pattern prints a whole number with no grouping separators, so 12345 shows as
     * "12345".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#");
    private Context context;
    private ArrayList<Webcam> values;
    /**
     * Held weakly so the adapter does not keep the listener alive; get() yields the listener only
     * while something else still references it.
     */
    private WeakReference<OnWebcamListener> activity;

    public WebcamsRecyclerAdapter(Context context, ArrayList<Webcam> values, OnWebcamListener activity) {
        this.context = context;
        this.values = values;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public WebcamsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_webcam, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int webcamPosition) {
        // The position indexes the values list directly, so the list must not be changed without
        // notifying the adapter.
        final Webcam currentWebcam = values.get(webcamPosition);

        holder.webcamItemTitle.setText(currentWebcam.getTitle());
        holder.webcamItemCity.setText(currentWebcam.getCity() + " - " + currentWebcam.getCountry());
        holder.webcamItemViewCount.setText(decimalFormat.format(currentWebcam.getViewCount()) + " " + context.getString(R.string.filler_views));
        // last update is in seconds since the epoch
        String relativeTime = DateUtils.getRelativeTimeSpanString(Long.parseLong(currentWebcam.getLastUpdate()) * 1000, new Date().getTime() , 10L).toString();
        holder.webcamItemLastUpdate.setText(relativeTime);
        // Picasso loads the image asynchronously into this row's ImageView.
        Picasso.with(context).load(currentWebcam.getUrlPreview()).into(holder.webcamItemPreview);

        //listener setup
        holder.webcamItemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "selectedWebcam: " + currentWebcam.getId());
                activity.get().onWebcamSelected(webcamPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return values != null ? values.size() : 0;
    }
}
