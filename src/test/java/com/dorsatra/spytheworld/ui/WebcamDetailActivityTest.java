/*
 * Opens the detail screen as a user would: it taps a row of a loaded webcam list and gives the
 * started intent to the new activity. The webcam shown is therefore the one the list itself read
 * from the response. The tests then check the labels, which timelapse buttons are enabled, and the
 * web view that plays a timelapse or the live stream. A first Back closes that view before a
 * second Back leaves the screen.
 */
package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorsatra.spytheworld.helper.Configs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebcamDetailActivityTest extends ServerTestBase {
    /** Taps a row of the webcam list and opens the detail screen with the intent it starts. */
    private static WebcamDetailActivity openDetail(Configs.METHODS method, boolean showLiveButton, int row) throws InterruptedException {
        WebcamsActivity list = openWebcams(method, showLiveButton).get();
        list.webcamRecyclerView.getChildAt(row).performClick();
        // The tapped row's intent carries the serialized Webcam, so the detail screen gets exactly
        // what the list passed.
        return Robolectric.buildActivity(WebcamDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheWebcamAndPlaysItsTimelapsesAndLiveStream() throws Exception {
        // The Live list with the live button on, first row: the Zurich webcam, whose month
        // timelapse is the one that is not available.
        WebcamDetailActivity activity = openDetail(Configs.METHODS.Live, true, 0);
        assertEquals("Zurich: Lake Zurich", activity.webcamDetailTitle.getText().toString());
        assertEquals("Zurich - Switzerland", activity.webcamDetailCity.getText().toString());
        assertEquals("48211 views", activity.webcamDetailViewCount.getText().toString());
        assertTrue(activity.webcamDetailLastUpdate.getText().toString().contains("2025"));
        assertEquals("User: Lakeview", activity.webcamDetailUser.getText().toString());
        assertEquals("Latitude: 47.3667", activity.webcamDetailLatitude.getText().toString());
        assertEquals("Longitude: 8.55", activity.webcamDetailLongitude.getText().toString());

        assertTrue(activity.webcamDetailTimelapseDay.isEnabled());
        assertFalse(activity.webcamDetailTimelapseMonth.isEnabled());
        assertTrue(activity.webcamDetailTimelapseYear.isEnabled());
        assertTrue(activity.webcamDetailTimelapseLifetime.isEnabled());
        // The web view stays hidden until a timelapse or the live stream is chosen.
        assertFalse(activity.webcamDetailWebView.isShown());

        activity.webcamDetailTimelapseYear.performClick();
        assertTrue(activity.webcamDetailWebView.isShown());
        assertEquals("http://localhost/timelapse/year", shadowOf(activity.webcamDetailWebView).getLastLoadedUrl());
        // While the web view is showing, Back only hides it and the screen stays open.
        activity.onBackPressed();
        assertFalse(activity.webcamDetailWebView.isShown());
        assertFalse(activity.isFinishing());

        assertEquals(View.VISIBLE, activity.webcamDetailLive.getVisibility());
        activity.webcamDetailLive.performClick();
        assertEquals("http://www.webcams.travel/webcam/stream/1171032474", shadowOf(activity.webcamDetailWebView).getLastLoadedUrl());
        // The first Back closes the stream view; the second finishes the screen.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWebcamWithoutTimelapsesFromAnotherListHasEveryButtonOff() throws Exception {
        // The New list does not ask for the live button, so the button stays INVISIBLE rather than
        // GONE; the second row is a webcam with no timelapses.
        WebcamDetailActivity activity = openDetail(Configs.METHODS.New, false, 1);
        assertEquals("Chicago: Navy Pier", activity.webcamDetailTitle.getText().toString());
        assertFalse(activity.webcamDetailTimelapseDay.isEnabled());
        assertFalse(activity.webcamDetailTimelapseMonth.isEnabled());
        assertFalse(activity.webcamDetailTimelapseYear.isEnabled());
        assertFalse(activity.webcamDetailTimelapseLifetime.isEnabled());
        assertEquals(View.INVISIBLE, activity.webcamDetailLive.getVisibility());
    }
}
