/*
 * Drives the webcam list screen against the test server of the inherited base class and checks
 * both what it shows and the request paths it sends, which the base class records in order in
 * paths. Each test opens the screen for one Configs.METHODS value, then pages, filters, fails or
 * recreates it through the private helpers. Loading is asynchronous, so every helper waits,
 * through await, for a visible result before the next step. Page offsets grow by 10 per page, and
 * every list request ends with QUERY.
 */
package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.entity.Webcam;
import com.dorsatra.spytheworld.helper.Configs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class WebcamsActivityTest extends ServerTestBase {
    /**
     * Expected suffix of every list request; category requests use a different query, as the
     * filter test shows.
     */
    private static final String QUERY = "?show=webcams:basic,category,image,location,map,property,statistics,timelapse,url,user&lang=en";

    @Test
    public void pagesThroughTheListAndOpensTheDetailOfAWebcam() throws Exception {
        WebcamsActivity activity = openWebcams(Configs.METHODS.Live, true).get();
        RecyclerView list = activity.webcamRecyclerView;
        // Page one is asked for as limit 10 at offset 0.
        assertEquals("/webcams/list/property=live/limit=10,0" + QUERY, paths.get(0));
        assertEquals("1 of 3", activity.webcamPageTextView.getText().toString());
        assertFalse(activity.webcamPreviousPageButton.isEnabled());
        assertTrue(activity.webcamNextPageButton.isEnabled());

        // The server's page holds two webcams, so two rows are laid out.
        assertEquals(2, list.getChildCount());
        // Rows are spaced 8 pixels above and below, and none at the sides.
        assertEquals(8 + 8, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
        assertEquals(0, list.getChildAt(0).getLeft());
        assertEquals("Zurich: Lake Zurich", text(list, 0, R.id.webcamItemTitle));
        assertEquals("Zurich - Switzerland", text(list, 0, R.id.webcamItemCity));
        assertEquals("48211 views", text(list, 0, R.id.webcamItemViewCount));
        assertTrue(text(list, 0, R.id.webcamItemLastUpdate).contains("2025"));
        // The second webcam lacks every optional block and is not active: it is listed all the same.
        assertEquals("Chicago: Navy Pier", text(list, 1, R.id.webcamItemTitle));

        // Paging forward adds 10 to the offset: page two asks for offset 10, and page three for
        // 20.
        next(activity, "2 of 3");
        assertEquals("/webcams/list/property=live/limit=10,10" + QUERY, paths.get(1));
        assertTrue(activity.webcamPreviousPageButton.isEnabled());
        next(activity, "3 of 3");
        assertFalse(activity.webcamNextPageButton.isEnabled());

        // The first row on page three is again the Zurich webcam, as the title check on the
        // started intent requires.
        activity.webcamRecyclerView.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebcamDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Zurich: Lake Zurich", ((Webcam) started.getSerializableExtra("SelectedWebcam")).getTitle());
        // This test opened the screen with the Live method, and the detail intent carries that as
        // ShowLiveButton.
        assertTrue(started.getBooleanExtra("ShowLiveButton", false));
    }

    @Test
    public void eachMethodRequestsItsOwnEndpointWithAndWithoutCategories() throws Exception {
        // Each row holds the METHODS constant name, the expected path before filtering, and the
        // expected path after ticking the first category (beach), each ending just before the
        // offset.
        String[][] expected = {
                {"ByCountry", "country=CH/limit", "country=CH/category=beach/limit"},
                {"ByContinent", "continent=EU/limit", "continent=EU/category=beach/limit"},
                {"New", "orderby=new,desc/limit", "category=beach/orderby=new,desc/limit"},
                {"Recent", "orderby=recent,desc/limit", "category=beach/orderby=recent,desc/limit"},
                {"Popular", "orderby=popularity/limit", "category=beach/orderby=popularity/limit"},
                {"Random", "orderby=random/limit", "category=beach/orderby=random/limit"},
                {"Live", "property=live/limit", "property=live/category=beach/limit"}};
        for (String[] method : expected) {
            // Clearing per method restarts the indices: page one, then the categories request,
            // then the filtered reload.
            paths.clear();
            // valueOf needs the exact constant name and throws IllegalArgumentException on any
            // other.
            WebcamsActivity activity = openWebcams(Configs.METHODS.valueOf(method[0]), false).get();
            AlertDialog dialog = openFilter(activity);
            tick(dialog, 0);
            press(activity, dialog, DialogInterface.BUTTON_POSITIVE, 1);
            assertEquals("/webcams/list/" + method[1] + "=10,0" + QUERY, paths.get(0));
            // Index 2, because index 1 is the categories request made when the filter first opens.
            assertEquals("/webcams/list/" + method[2] + "=10,0" + QUERY, paths.get(2));
        }
    }

    @Test
    public void theFilterFetchesTheCategoriesOnceAndRestartsAtPageOneWithTheTickedOnes() throws Exception {
        WebcamsActivity activity = openWebcams(Configs.METHODS.Popular, false).get();
        // Pages one and two take indices 0 and 1, so the categories request lands at index 2.
        next(activity, "2 of 3");

        AlertDialog dialog = openFilter(activity);
        assertEquals("/webcams/list?show=categories&lang=en", paths.get(2));
        tick(dialog, 0);
        tick(dialog, 2);
        press(activity, dialog, DialogInterface.BUTTON_POSITIVE, 1);
        // Ticking positions 0 and 2 yields beach,lake, and the offset falls back to 0.
        assertEquals("/webcams/list/category=beach,lake/orderby=popularity/limit=10,0" + QUERY, paths.get(3));
        await(() -> activity.webcamPageTextView.getText().toString().equals("1 of 3"));

        // A second tap opens the dialog from the categories already held; Cancel keeps what was
        // ticked for the next request.
        dialog = openFilter(activity);
        // Still four requests: no second categories fetch.
        assertEquals(4, paths.size());
        assertTrue(checkBox(dialog, 2).isChecked());
        tick(dialog, 2);
        assertFalse(checkBox(dialog, 2).isChecked());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(activity, "2 of 3");
        assertEquals("/webcams/list/category=beach/orderby=popularity/limit=10,10" + QUERY, paths.get(4));
    }

    @Test
    public void aFailedRequestOffersToTryTheLastLoadedPageAgain() throws Exception {
        WebcamsActivity activity = openWebcams(Configs.METHODS.New, false).get();
        // failing is inherited from the base class; while it is set, the next-page request ends in
        // the error snackbar checked below.
        failing = true;
        activity.webcamNextPageButton.performClick();
        await(() -> snackbar(activity) != null);
        assertEquals("The webcams could not be loaded", snackbar(activity));
        assertEquals(View.VISIBLE, activity.txtTryAgain.getVisibility());
        // The label stays on the last page that loaded.
        assertEquals("1 of 3", activity.webcamPageTextView.getText().toString());

        failing = false;
        activity.txtTryAgain.performClick();
        assertEquals(View.GONE, activity.txtTryAgain.getVisibility());
        // Three requests: page one, the failed page two, and the retry.
        await(() -> paths.size() == 3 && !activity.webcamPreviousPageButton.isEnabled() && activity.progressBar.getVisibility() != View.VISIBLE);
        // The retry asks for offset 0, the last loaded page, not the page that failed.
        assertEquals("/webcams/list/orderby=new,desc/limit=10,0" + QUERY, paths.get(2));
        assertEquals("1 of 3", activity.webcamPageTextView.getText().toString());
    }

    @Test
    public void offlineSendsNothingAndSaysSo() throws Exception {
        // Going offline before the activity is built means even the first load finds no
        // connection.
        goOffline(null);
        WebcamsActivity activity = Robolectric.buildActivity(WebcamsActivity.class,
                new Intent().putExtra("Method", Configs.METHODS.Random)).setup().get();
        // Lets pending work run, so the zero count below is not just early.
        settle();
        assertEquals(0, paths.size());
        assertEquals("No internet connection", snackbar(activity));
    }

    @Test
    public void recreationKeepsThePageAndTheFilterWithoutANewRequest() throws Exception {
        ActivityController<WebcamsActivity> controller = openWebcams(Configs.METHODS.Recent, false);
        AlertDialog dialog = openFilter(controller.get());
        // Position 1 is the city category, as the last request path shows.
        tick(dialog, 1);
        press(controller.get(), dialog, DialogInterface.BUTTON_POSITIVE, 1);
        next(controller.get(), "2 of 3");

        controller.recreate();
        settle();
        WebcamsActivity activity = controller.get();
        // Page one, categories, the filtered page one and page two: recreation added nothing.
        assertEquals(4, paths.size());
        assertEquals("2 of 3", activity.webcamPageTextView.getText().toString());
        assertEquals("Chicago: Navy Pier", text(activity.webcamRecyclerView, 1, R.id.webcamItemTitle));

        next(activity, "3 of 3");
        // Offset 20 with city shows that both the page and the filter outlived recreation.
        assertEquals("/webcams/list/category=city/orderby=recent,desc/limit=10,20" + QUERY, paths.get(4));
    }

    /**
     * The page label doubles as the signal that loading has finished.
     */
    private static void next(WebcamsActivity activity, String label) throws InterruptedException {
        activity.webcamNextPageButton.performClick();
        await(() -> activity.webcamPageTextView.getText().toString().equals(label));
    }

    private static AlertDialog openFilter(WebcamsActivity activity) throws InterruptedException {
        // Kept so that the wait below spots a newly shown dialog even when an older one is still
        // the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.toolbar.getMenu().performIdentifierAction(R.id.menuItemFilter, 0);
        await(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Categories arrive asynchronously on the first open; the tests rely on three rows, with
        // positions 0, 1 and 2 being beach, city and lake.
        await(() -> ((RecyclerView) dialog.findViewById(R.id.dialogCategoryRecyclerView)).getChildCount() == 3);
        return dialog;
    }

    /**
     * position is a child index of the RecyclerView, so it matches the category only while all
     * three rows are laid out.
     */
    private static CheckBox checkBox(AlertDialog dialog, int position) {
        return ((RecyclerView) dialog.findViewById(R.id.dialogCategoryRecyclerView)).getChildAt(position).findViewById(R.id.categoryCheckBox);
    }

    /**
     * Clicking the row toggles its checkbox, as the isChecked checks in the filter test show.
     */
    private static void tick(AlertDialog dialog, int position) {
        ((RecyclerView) dialog.findViewById(R.id.dialogCategoryRecyclerView)).getChildAt(position).performClick();
    }

    /**
     * Presses a dialog button and waits until the requests number count and the page they ask for
     * has loaded: while it loads, the activity ignores taps on next and previous.
     */
    private static void press(WebcamsActivity activity, AlertDialog dialog, int button, int count) throws InterruptedException {
        // Read before the click, so that a request which completes at once is still counted.
        int before = paths.size();
        dialog.getButton(button).performClick();
        // The progress bar check waits for the response to be shown, not just for the request to
        // be sent.
        await(() -> paths.size() == before + count && activity.progressBar.getVisibility() != View.VISIBLE);
    }
}
