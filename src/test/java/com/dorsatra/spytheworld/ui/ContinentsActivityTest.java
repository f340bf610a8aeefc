/*
 * Drives the continent screen against the test server. The screen makes one request in the device
 * language, lists the answer, and opens the webcam list for a tapped continent. It keeps its list
 * when recreated, sends nothing while offline, and reports a failed request in a Snackbar.
 */
package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.helper.Configs;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class ContinentsActivityTest extends ServerTestBase {
    @Test
    @Config(qualifiers = "+fr")
    public void listsTheContinentsInTheDeviceLanguageAndOpensTheWebcamsOfOne() throws Exception {
        final ContinentsActivity activity = Robolectric.buildActivity(ContinentsActivity.class).setup().get();
        // The list counts as loaded once both rows are laid out.
        await(() -> activity.continentRecyclerView.getChildCount() == 2);

        assertEquals(Arrays.asList("/webcams/list?show=continents&lang=fr"), paths);
        // The names stay as the response gives them; the locale only changes the lang parameter.
        assertEquals("Oceania", text(activity.continentRecyclerView, 0, R.id.continentItemName));
        assertEquals("Europe", text(activity.continentRecyclerView, 1, R.id.continentItemName));

        activity.continentRecyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebcamsActivity.class.getName(), started.getComponent().getClassName());
        // The webcam list receives the row's id, not its name.
        assertEquals("EU", started.getStringExtra("SelectedContinent"));
        assertEquals(Configs.METHODS.ByContinent, started.getSerializableExtra("Method"));

        // Tapping the toolbar's home arrow must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepsItsListAcrossRecreationWithoutANewRequest() throws Exception {
        ActivityController<ContinentsActivity> controller = Robolectric.buildActivity(ContinentsActivity.class).setup();
        await(() -> controller.get().continentRecyclerView.getChildCount() == 2);

        // recreate runs the lifecycle again, as a rotation does; the request count staying at 1
        // shows the list came back without a second request.
        controller.recreate();
        settle();
        assertEquals(1, paths.size());
        assertEquals("Europe", text(controller.get().continentRecyclerView, 1, R.id.continentItemName));
    }

    @Test
    public void offlineSendsNothingAndSaysSo() throws Exception {
        // null leaves no active network at all, a case that Utils.isOnline treats as offline.
        goOffline(null);
        ContinentsActivity activity = Robolectric.buildActivity(ContinentsActivity.class).setup().get();
        settle();
        assertEquals(0, paths.size());
        assertEquals("No internet connection", snackbar(activity));
    }

    @Test
    public void aFailedRequestShowsTheError() throws Exception {
        // With failing set, the server answers 500, and the list must stay empty.
        failing = true;
        ContinentsActivity activity = Robolectric.buildActivity(ContinentsActivity.class).setup().get();
        await(() -> snackbar(activity) != null);
        assertEquals("The continents could not be loaded", snackbar(activity));
        assertEquals(0, activity.continentRecyclerView.getChildCount());
    }
}
