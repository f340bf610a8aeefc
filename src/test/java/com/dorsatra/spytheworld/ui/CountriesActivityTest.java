/*
 * Checks the country screen against the test server: its single request in English, the names with
 * their webcam counts, and the tap that opens a country's webcams. It also covers a recreation
 * that reuses the list, a server error, and a network that exists but is not connected.
 */
package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.helper.Configs;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class CountriesActivityTest extends ServerTestBase {
    @Test
    public void listsTheCountriesWithTheirCountsAndOpensTheWebcamsOfOne() throws Exception {
        ActivityController<CountriesActivity> controller = Robolectric.buildActivity(CountriesActivity.class).setup();
        CountriesActivity activity = controller.get();
        await(() -> activity.countryRecyclerView.getChildCount() == 2);

        // Without a locale qualifier the device language is English, so the request carries
        // lang=en.
        assertEquals(Arrays.asList("/webcams/list?show=countries&lang=en"), paths);
        assertEquals("Norway", text(activity.countryRecyclerView, 0, R.id.countryItemName));
        // The count from the response is shown with a "webcams" suffix.
        assertEquals("5 webcams", text(activity.countryRecyclerView, 1, R.id.countryItemWebcamCount));

        activity.countryRecyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebcamsActivity.class.getName(), started.getComponent().getClassName());
        // The second row is Switzerland, so the webcam list filters by its id, CH.
        assertEquals("CH", started.getStringExtra("SelectedCountry"));
        assertEquals(Configs.METHODS.ByCountry, started.getSerializableExtra("Method"));

        // Recreating after the tap must not send a new request: the path list stays at one entry.
        controller.recreate();
        settle();
        assertEquals(1, paths.size());
        assertEquals("Switzerland", text(controller.get().countryRecyclerView, 1, R.id.countryItemName));
    }

    @Test
    public void aFailedRequestShowsTheErrorAndADisconnectedNetworkSendsNothing() throws Exception {
        failing = true;
        CountriesActivity activity = Robolectric.buildActivity(CountriesActivity.class).setup().get();
        await(() -> snackbar(activity) != null);
        assertEquals("The countries could not be loaded", snackbar(activity));

        // The continent test used a null network; this one exists but is DISCONNECTED, the other
        // branch of Utils.isOnline. The count stays at 1, the failed request from before.
        goOffline(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        CountriesActivity offline = Robolectric.buildActivity(CountriesActivity.class).setup().get();
        settle();
        assertEquals(1, paths.size());
        assertEquals("No internet connection", snackbar(offline));
    }
}
