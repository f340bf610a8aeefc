package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorsatra.spytheworld.SpyTheWorldApplication;
import com.dorsatra.spytheworld.helper.Configs;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts a loopback server that answers the app's requests with the fixtures in
 * src/test/resources/fixtures, and points the app's API setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static MockWebServer server;
    /** The paths of the requests received since the test began. */
    protected static final List<String> paths = new CopyOnWriteArrayList<>();
    /** While set, every request is answered with a server error. */
    static volatile boolean failing;

    @BeforeClass
    public static void startServer() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                String fixture = path.contains("show=continents") ? "continents"
                        : path.contains("show=countries") ? "countries"
                        : path.contains("show=categories") ? "categories"
                        : path.startsWith("/webcams/list/") ? "webcams"
                        : path.startsWith("/rest?") ? "rest" : null;
                if (failing || fixture == null) {
                    return new MockResponse().setResponseCode(failing ? 500 : 404);
                }
                return new MockResponse().setBody(fixture(fixture));
            }
        });
        server.start();
        System.setProperty(SpyTheWorldApplication.API_PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    @Before
    public void clearRequests() {
        paths.clear();
        failing = false;
    }

    static String fixture(String name) {
        InputStream stream = ServerTestBase.class.getResourceAsStream("/fixtures/" + name + ".json");
        return new Scanner(stream, "UTF-8").useDelimiter("\\A").next();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Gives a request that should not be made the time to reach the server. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Leaves the device with no active network, or with one that is not connected. */
    static void goOffline(NetworkInfo activeNetwork) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(activeNetwork);
    }

    /** The text of the Snackbar shown in the activity, or null. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Opens the webcam list with the extras that the app's screens give it, and waits for its first page. */
    static ActivityController<WebcamsActivity> openWebcams(Configs.METHODS method, boolean showLiveButton) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebcamsActivity.class)
                .putExtra("Method", method).putExtra("SelectedCountry", "CH").putExtra("SelectedContinent", "EU")
                .putExtra("ShowLiveButton", showLiveButton);
        ActivityController<WebcamsActivity> controller = Robolectric.buildActivity(WebcamsActivity.class, intent).setup();
        await(() -> controller.get().webcamPageTextView.getText().length() > 0);
        return controller;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
