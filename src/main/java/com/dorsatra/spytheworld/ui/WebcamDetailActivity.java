/*
 * Shows the details of one Webcam handed over in the launching Intent under the "SelectedWebcam"
 * extra and plays its timelapses or live stream in an embedded WebView. onCreate binds the views,
 * fills the text and preview image, enables each timelapse button only when that timelapse is
 * available, shows the live button only when the "ShowLiveButton" extra is true, and sends every
 * button click through showTimelapse. showTimelapse reveals the WebView over the details and shows
 * the progress bar until the page finishes. The WebView's visibility is the shared state:
 * onBackPressed first closes a visible WebView, and only a later back press leaves the activity.
 */
package com.dorsatra.spytheworld.ui;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.entity.Webcam;

import java.text.DecimalFormat;
import java.util.Date;

public class WebcamDetailActivity extends AppCompatActivity {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webcamDetailRelativeLayout)
    RelativeLayout webcamDetailRelativeLayout;
    @BindView(R.id.webcamDetailTitle)
    TextView webcamDetailTitle;
    @BindView(R.id.webcamDetailPreview)
    ImageView webcamDetailPreview;
    @BindView(R.id.webcamDetailCity)
    TextView webcamDetailCity;
    @BindView(R.id.webcamDetailLastUpdate)
    TextView webcamDetailLastUpdate;
    @BindView(R.id.webcamDetailViewCount)
    TextView webcamDetailViewCount;
    @BindView(R.id.webcamDetailUser)
    TextView webcamDetailUser;
    @BindView(R.id.webcamDetailLatitude)
    TextView webcamDetailLatitude;
    @BindView(R.id.webcamDetailLongitude)
    TextView webcamDetailLongitude;
    /**
     * Also serves as the player; onBackPressed checks whether it is shown to decide between
     * closing it and leaving the screen.
     */
    @BindView(R.id.webcamDetailWebView)
    WebView webcamDetailWebView;
    @BindView(R.id.webcamDetailTimelapseDay)
    Button webcamDetailTimelapseDay;
    @BindView(R.id.webcamDetailTimelapseMonth)
    Button webcamDetailTimelapseMonth;
    @BindView(R.id.webcamDetailTimelapseYear)
    Button webcamDetailTimelapseYear;
    @BindView(R.id.webcamDetailTimelapseLifetime)
    Button webcamDetailTimelapseLifetime;
    @BindView(R.id.webcamDetailLive)
    Button webcamDetailLive;

    public static final String TAG = "WebcamDetailActivity";
    /**
     * The live button appends the webcam id straight after this prefix with no separator, so the
     * prefix must keep its trailing slash.
     */
    private String liveUrl= "http://www.webcams.travel/webcam/stream/";
    /**
     * The "#" pattern prints the view count with no grouping separators and no decimal places, so
     * 1234567 is shown as "1234567".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcam_detail);

        // Must run after setContentView because it looks the views up in the inflated layout;
        // until then every @BindView field is null.
        ButterKnife.bind(this);

        // Stays hidden until showTimelapse starts a load.
        progressBar.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after the setSupportActionBar call above,
        // so these lines must stay after it.
        getSupportActionBar().setTitle(R.string.title_webcam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Declared final so the click listeners below can capture it; if the extra is missing, the
        // cast yields null and the next line throws a NullPointerException.
        final Webcam currentWebcam = (Webcam) getIntent().getSerializableExtra("SelectedWebcam");

        webcamDetailTitle.setText(currentWebcam.getTitle());

        webcamDetailCity.setText(currentWebcam.getCity() + " - " + currentWebcam.getCountry());
        webcamDetailViewCount.setText(decimalFormat.format(currentWebcam.getViewCount()) + " " + getString(R.string.filler_views));

        // The last update is a string of seconds since the epoch, so it is multiplied by 1000 to
        // get milliseconds; a value 300 seconds before now reads like "5 minutes ago". A
        // non-numeric or null string makes parseLong throw NumberFormatException.
        String relativeLastUpdate = DateUtils.getRelativeTimeSpanString(Long.parseLong(currentWebcam.getLastUpdate()) * 1000L, new Date().getTime(), 10L).toString();
        webcamDetailLastUpdate.setText(relativeLastUpdate);

        webcamDetailUser.setText(getString(R.string.filler_details_user) + ": " + currentWebcam.getUser());
        webcamDetailLatitude.setText(getString(R.string.filler_details_latitude) + ": " + currentWebcam.getLatitude());
        webcamDetailLongitude.setText(getString(R.string.filler_details_longitude) + ": " + currentWebcam.getLongitude());

        // Preview
        Picasso.with(this)
                .load(currentWebcam.getUrlPreview())
                .into(webcamDetailPreview);

        // Each of the four timelapse buttons sets its background and its enabled state together,
        // so a button looks disabled exactly when it ignores clicks.
        if (currentWebcam.isTimelapseDayAvailable()) {
            webcamDetailTimelapseDay.setBackgroundResource(R.drawable.button_enable_primary_normal);
            webcamDetailTimelapseDay.setEnabled(true);
        }
        else {
            webcamDetailTimelapseDay.setBackgroundResource(R.drawable.button_disable_primary_normal);
            webcamDetailTimelapseDay.setEnabled(false);
        }
        if (currentWebcam.isTimelapseMonthAvailable()) {
            webcamDetailTimelapseMonth.setBackgroundResource(R.drawable.button_enable_primary_normal);
            webcamDetailTimelapseMonth.setEnabled(true);
        }
        else {
            webcamDetailTimelapseMonth.setBackgroundResource(R.drawable.button_disable_primary_normal);
            webcamDetailTimelapseMonth.setEnabled(false);
        }
        if (currentWebcam.isTimelapseYearAvailable()) {
            webcamDetailTimelapseYear.setBackgroundResource(R.drawable.button_enable_primary_normal);
            webcamDetailTimelapseYear.setEnabled(true);
        }
        else {
            webcamDetailTimelapseYear.setBackgroundResource(R.drawable.button_disable_primary_normal);
            webcamDetailTimelapseYear.setEnabled(false);
        }
        if (currentWebcam.isTimelapseLifetimeAvailable()) {
            webcamDetailTimelapseLifetime.setBackgroundResource(R.drawable.button_enable_primary_normal);
            webcamDetailTimelapseLifetime.setEnabled(true);
        }
        else {
            webcamDetailTimelapseLifetime.setBackgroundResource(R.drawable.button_disable_primary_normal);
            webcamDetailTimelapseLifetime.setEnabled(false);
        }

        // Defaults to false, which hides the live button, when the launching Intent does not carry
        // this extra.
        boolean showLiveButton = getIntent().getBooleanExtra("ShowLiveButton", false);

        Log.d(TAG, "showLiveButton: " + showLiveButton);

        if (showLiveButton) {
            webcamDetailLive.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the other
            // views do not shift.
            webcamDetailLive.setVisibility(View.INVISIBLE);
        }

        // Every listener reads its URL from the captured webcam at click time and shares one
        // WebView, so a new click replaces whatever was playing.
        webcamDetailTimelapseDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimelapse(currentWebcam.getTimelapseDay());
            }
        });

        webcamDetailTimelapseMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimelapse(currentWebcam.getTimelapseMonth());
            }
        });

        webcamDetailTimelapseYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimelapse(currentWebcam.getTimelapseYear());
            }
        });

        webcamDetailTimelapseLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimelapse(currentWebcam.getTimelapseLifetime());
            }
        });

        webcamDetailLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live stream reuses the timelapse path, with the URL built from liveUrl and
                // the webcam id.
                showTimelapse(liveUrl + currentWebcam.getId());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, and it closes the activity; other items return
        // false without reaching the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // isShown is true only while the WebView and all its ancestors are visible. Loading a
        // blank page stops the current page before the view is hidden, and the progress bar is
        // hidden as well in case that load had not finished.
        if (webcamDetailWebView.isShown()) {
            webcamDetailWebView.loadUrl("about:blank");
            webcamDetailWebView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Each call turns on JavaScript and installs a fresh WebViewClient before loadUrl, so the
     * finish callback is in place for this load. bringToFront raises the progress bar above its
     * siblings so it draws over the newly visible WebView.
     */
    private void showTimelapse(String timelapseUrl) {
        webcamDetailWebView.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.bringToFront();

        webcamDetailWebView.getSettings().setJavaScriptEnabled(true);
        webcamDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Also runs when onBackPressed loads the blank page, which only hides the bar
                // again.
                progressBar.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }
        });

        webcamDetailWebView.loadUrl(timelapseUrl);
    }
}
