/*
 * Tests that activity lifecycle callbacks reach the tracker and the revenue reporter, that screens
 * listed in configuration have their touches captured by an overlay or by per-view hooks, and that
 * WebView tracking throws when it is built. The ConfigHolder and ViewOverlayManager singletons are
 * shared by all tests, so each test sets the watched class names before it shows an activity and
 * resets both afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static lantevik.online.live.ServerTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Lifecycle routing, touches on watched screens, WebView tracking. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Separate empty activity classes give each test its own class name to list in the
     * configuration.
     */
    public static class OverlayActivity extends Activity {
    }

    public static class LayoutActivity extends Activity {
    }

    /**
     * This is the view id the overlay is found by in the decor view.
     */
    private static final int OVERLAY_ID = 160766228;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void followActivities() {
        LifecycleHelper.registerApplication(app);
        // Robolectric makes a new application for each test; the SDK's tracker follows the first one.
        app.registerActivityLifecycleCallbacks((ActivityTrackerImpl) AppActivityTracker.getInstance());
    }

    @After
    public void stopWatching() throws Exception {
        // Releasing the overlay and clearing the configuration keeps one test's watched screens
        // out of the next.
        ViewOverlayManager.getInstance().release();
        ConfigHolder.getInstance().update(new SdkConfig(null), new ConfigRequest(0, 0, 0));
    }

    private static void watch(String key, Class<?> activity) throws Exception {
        // The configuration maps a mode key to an array of activity class names.
        JSONObject config = new JSONObject().put(key, new JSONArray().put(activity.getName()));
        ConfigHolder.getInstance().update(new SdkConfig(config), new ConfigRequest(0, 0, 0));
    }

    /**
     * The content, a FrameLayout holding one Button, is in place before start so that tracking
     * finds views to work on; the activity is returned resumed and visible.
     */
    private static <T extends Activity> T show(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        FrameLayout content = new FrameLayout(controller.get());
        content.addView(new Button(controller.get()));
        controller.get().setContentView(content);
        return controller.start().resume().visible().get();
    }

    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN event at x, y with no meta state.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    private static TimingRecord lastTouch() {
        return ViewOverlayManager.getInstance().getLastInfo();
    }

    @Test
    public void activityCallbacksReachTheTrackerAndTheRevenueReporter() {
        // The tracker's map records lifecycle events under keys made from the event name and a
        // running index.
        ActivityTracker tracker = new ActivityTracker(app, null, null, false, "app", null);
        MediationRevenueReporter reporter = new MediationRevenueReporter(
                new AdController(null, null, "app", new TimeSource(), null));
        // The flag is set by hand so that its reset on destroy can be seen.
        MediationRevenueReporter.setReportSent(reporter, true);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Setup gives "start-0" and then "resume-1", in that order.
        assertArrayEquals(new Object[]{"start-0", "resume-1"}, ActivityTracker.getInstance(tracker).keySet().toArray());
        assertTrue(MediationRevenueReporter.isReportSent(reporter));
        controller.pause().stop().destroy();
        // The reset is posted to the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediationRevenueReporter.isReportSent(reporter));
    }

    @Test
    public void anOverlayOnAWatchedScreenKeepsItsTouchesAndLetsThemThrough() throws Exception {
        watch("overlayActivities", OverlayActivity.class);
        OverlayActivity activity = show(OverlayActivity.class);
        View decor = activity.getWindow().getDecorView();

        ViewOverlayManager.getInstance().register();
        // The overlay is added asynchronously after register.
        waitFor(() -> decor.findViewById(OVERLAY_ID) != null);
        View overlay = decor.findViewById(OVERLAY_ID);
        // The overlay is fully transparent.
        assertEquals(0f, overlay.getAlpha(), 0f);
        // The overlay takes no touch for itself: the views below get it.
        assertFalse(overlay.dispatchTouchEvent(touch(40, 60)));
        // The record keeps the touch's x in getAttempts and its y in getFailures: touch(40, 60)
        // gives 40 and 60.
        waitFor(() -> lastTouch().getAttempts() == 40);
        assertEquals(60, lastTouch().getFailures());

        ViewOverlayManager.getInstance().release();
        // release removes the overlay view from the decor.
        assertNull(decor.findViewById(OVERLAY_ID));
    }

    @Test
    public void aWatchedLayoutsViewsReportTouchesAndKeepTheirListeners() throws Exception {
        watch("layoutActivities", LayoutActivity.class);
        LayoutActivity activity = show(LayoutActivity.class);
        FrameLayout content = (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        View button = content.getChildAt(0);
        List<MotionEvent> seen = new ArrayList<>();
        button.setOnTouchListener((v, e) -> seen.add(e));

        ViewOverlayManager.getInstance().register();
        // Touches are sent again on every poll because the hooks attach asynchronously, and
        // touches sent before they attach go unrecorded.
        waitFor(() -> {
            button.dispatchTouchEvent(touch(7, 9));
            return lastTouch().getAttempts() == 7;
        });
        assertEquals(9, lastTouch().getFailures());
        // The button's own touch listener still receives the event.
        assertFalse(seen.isEmpty());
        // Watching a layout adds no overlay.
        assertNull(activity.getWindow().getDecorView().findViewById(OVERLAY_ID));
    }

    @Test
    public void webViewWatchesStopAtTheirHiddenConfigurationKeys() {
        // Each of these three entry points throws ArrayIndexOutOfBoundsException as soon as it is
        // called.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new WebViewTracker(new JSONObject(), view -> true));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new EventProcessor().submit(new JSONObject(), new WebViewTrackerListener()));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> WebViewObserver.parseUrlEncodedJson("%7B%7D"));
    }
}
