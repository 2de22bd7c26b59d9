/*
 * Tests revenue reporting, stored events, tracked requests, server replies, clock alignment,
 * reports and broadcasts against a local AdQualityServer that is started fresh for every test. The
 * SDK finds the server through a system property that is set before each test and cleared after
 * it. Several paths are checked to end in a specific exception, and the tests assert the state
 * that is left once that exception has been thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static lantevik.online.live.ServerTest.waitFor;

import android.app.Application;
import android.content.Intent;


import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.AdQualityServer;

/** Revenue, events, tracked requests and the server's replies, time alignment, reports and broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AdQualityServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test keeps events and keys from one test out of the next.
        server = AdQualityServer.start();
        // This points the SDK's requests at the local server; it has to be set before any SDK
        // object is built in the test.
        System.setProperty(SdkSettings.HOST_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops so later tests don't send requests to a
        // dead address.
        System.clearProperty(SdkSettings.HOST_PROPERTY);
        server.stop();
    }

    /**
     * Builds the payload by setting its public fields directly.
     */
    private static EventPayload event(String name, JSONObject data) {
        EventPayload payload = new EventPayload();
        payload.name = name;
        payload.data = data;
        return payload;
    }

    /**
     * Only the revenue value varies; the network and ad type are fixed.
     */
    private static ISAdQualityCustomMediationRevenue revenue(double value) {
        return new ISAdQualityCustomMediationRevenue.Builder().setMediationNetwork(ISAdQualityMediationNetwork.ADMOB)
                .setAdType(ISAdQualityAdType.INTERSTITIAL).setRevenue(value).build();
    }

    @Test
    public void revenueChecksStopAtTheHiddenNetworkNamesAndLogTexts() {
        MediationRevenueReporter reporter = new MediationRevenueReporter(
                new AdController(null, null, "app", new TimeSource(), null));
        // A null revenue returns quietly, while both a negative and a positive value reach the
        // same ArrayIndexOutOfBoundsException.
        reporter.reportRevenue(null);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> reporter.reportRevenue(revenue(-1)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> reporter.reportRevenue(revenue(0.5)));
    }

    @Test
    public void keptEventsWaitUpToTheLimitAndGoOutWhenTheStoreFlushes() throws Exception {
        // The sender's and the client's own classes decode their log tag and keys as they load.
        assertThrows(LinkageError.class, () -> new EventSender(app));
        assertThrows(LinkageError.class, () -> TrackingClient.getKey());

        // Three events are saved but the store settles at two keys; the sleep and recheck make
        // sure the count stays at two and isn't caught partway.
        SessionStore store = new SessionStore(app, "events", 1);
        for (int i = 0; i < 3; i++) {
            store.save(event("e" + i, new JSONObject().put("i", i)), null);
        }
        waitFor(() -> store.keys().size() == 2);
        Thread.sleep(50);
        assertEquals(2, store.keys().size());

        SettingsStore settings = new SettingsStore(app);
        // Flushing the settings store is what sends the kept events to the server.
        settings.flush();
        waitFor(() -> server.events().size() == 2);
        // The server gets e0 and then the event whose i is 1, so e0 and e1 are the ones kept and
        // e2 is the one dropped.
        assertEquals("e0", server.events().get(0).getString("name"));
        assertEquals(1, server.events().get(1).getJSONObject("data").getInt("i"));
        // Sent events are deleted from the store, and this happens asynchronously.
        waitFor(() -> store.keys().isEmpty());
        assertTrue(store.keys().isEmpty());
    }

    @Test
    public void trackedRequestsGetTheServersKey() throws Exception {
        List<String> keys = new ArrayList<>();
        RequestExecutor executor = new RequestExecutor(app, "app-key", null);
        // The request carries user=u1 to the server's track path, and the callback collects the
        // key the server gives back.
        executor.execute("track", new SdkConfig(null), new RequestCallback(null, server.url() + "/track",
                new AdRequestData.RequestParams("user", "u1"), "track", keys::add));
        waitFor(() -> !keys.isEmpty());
        // Reading the server's record back shows the tracked item holds u1 under the same key the
        // callback received.
        try (InputStream in = new URL(executor.buildUrl("track")).openStream()) {
            JSONObject item = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("items").getJSONObject(0);
            assertEquals("u1", item.getString("value"));
            assertEquals(keys.get(0), item.getString("key"));
        }
    }

    @Test
    public void serverRepliesToTrackedEvents() throws Exception {
        ActivityTracker tracker = new ActivityTracker(app, null, null, false, "app", null);
        // The task is seeded by hand so the test can check whether the failing reply releases it.
        ActivityTracker.getInstance(tracker).put("start-0", new TrackingTask("start-0", new JSONObject()));
        EventSending sending = new EventSending();
        sending.logTag = "test";
        sending.owner = tracker;
        sending.tasks = new ArrayList<>(ActivityTracker.getInstance(tracker).values());
        sending.handler = new ProgressCallback(new SdkInitializer(SdkInitNotifier.getInstance(), null, null, null, null));

        // A taken batch stops at its hidden log text before its events are let go.
        EventReplyHandler handler = new EventReplyHandler(sending);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> handler.onResponse(new ReportItem("{}", 200, "OK", 0)));
        // The task is still in the tracker, so a failed reply keeps its batch.
        assertTrue(ActivityTracker.getInstance(tracker).containsKey("start-0"));

        // A refused app key turns the SDK off.
        Dispatcher.dispatch(null, handler, event("activity", new JSONObject().put("appKey", "other")));
        // Turning the SDK off happens asynchronously, so the test polls.
        waitFor(() -> !enabled());
        assertFalse(enabled());
        // The notifier is a singleton shared across tests, so the SDK is switched back on for the
        // tests that follow.
        SdkInitNotifier.setEnabled(SdkInitNotifier.getInstance(), true);
    }

    /** Whether the SDK is on; a session state it has yet to make decodes a hidden text. */
    private static boolean enabled() {
        try {
            return SdkInitNotifier.getInstance().isEnabled();
        } catch (ArrayIndexOutOfBoundsException hidden) {
            return true;
        }
    }

    @Test
    public void configurationTimesAlignTheClockUpToTheHiddenEventKeys() {
        long now = System.currentTimeMillis();
        // The three times are now+60000, now-100 and now; the offset is first minus second
        // (60,100) and the base is first minus third (60,000).
        ConfigHolder.getInstance().update(new SdkConfig(null), new ConfigRequest(now + 60_000, now - 100, now));
        JsonTimingTracker timing = ConfigHolder.getInstance().getTiming();
        assertTrue(timing.hasPending);
        assertEquals(60_100, timing.offsetMs);
        assertEquals(60_000, timing.baseMs);
        // TimeSource now runs 60 s ahead of the system clock, checked within a 1 s tolerance.
        assertTrue(Math.abs(new TimeSource().now() - System.currentTimeMillis() - 60_000) < 1000);
        // Applying the pending alignment to an empty JSON object throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> timing.tryApply(new JSONObject()));

        // Without the server's time the reporter stops at its hidden log text, and nothing is aligned.
        ConfigHolder.getInstance().update(new SdkConfig(null), new ConfigRequest(0, now - 100, now));
        // The `timing` reference taken earlier now shows no pending work, so update changes the
        // held tracker rather than giving out a new one.
        assertFalse(timing.hasPending);
        assertTrue(Math.abs(new TimeSource().now() - System.currentTimeMillis()) < 1000);
    }

    @Test
    public void reportsAndBroadcastsStopWhereTheirTextsAreHidden() throws Exception {
        EventReportTask report = new EventReportTask(new WebBridge(null, null), "start", new JSONObject(), null, true, null);
        // Running the report's work fails with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, report::doWork);

        // A broadcast goes out; nothing can be registered to receive it.
        BroadcastSender.sendJsonBroadcast(app, "action", new JSONObject().put("a", 1));
        // sendBroadcast returns false because no receiver is registered for the action.
        assertFalse(LocalBroadcaster.getInstance(app).sendBroadcast(new Intent("action")));
    }
}
