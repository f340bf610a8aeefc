/*
 * Builds the API straight from NetModule against the test server, and checks the query string that
 * the older popular-webcams call sends to /rest.
 */
package com.dorsatra.spytheworld.di;

import static org.junit.Assert.assertEquals;

import com.dorsatra.spytheworld.ui.ServerTestBase;
import com.dorsatra.spytheworld.web.WebcamsTravelAPI;

import org.junit.Test;

public class WebcamsTravelAPITest extends ServerTestBase {
    @Test
    public void anOlderCallReachesRestWithItsMethodDevIdAndPage() {
        WebcamsTravelAPI api = new NetModule(server.url("/").toString()).provideRetrofit().create(WebcamsTravelAPI.class);

        // blockingFirst waits for the response, so the request is already recorded when the path
        // is checked.
        api.getWebcamsPopularOld(WebcamsTravelAPI.DEV_ID, 2).blockingFirst();
        assertEquals("/rest?method=wct.webcams.list_popular&format=json&devid=YOUR_DEV_ID&page=2", paths.get(0));
    }
}
