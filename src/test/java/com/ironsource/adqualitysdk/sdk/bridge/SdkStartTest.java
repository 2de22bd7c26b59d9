/*
 * Starts the app's launcher activity and checks that the SDK's failed start is logged under the
 * "AdQuality" tag while the launcher still finishes and opens MainActivity. The polling helper
 * comes from ServerTest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import lantevik.online.live.ServerTest;
import lantevik.online.live.activity.LauncherActivity;
import lantevik.online.live.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest extends ServerTest {

    private static boolean startFailureLogged() {
        // A failed start shows up as a log message beginning "EXCEPTION_ON_INIT: ".
        return ShadowLog.getLogsForTag("AdQuality").stream().anyMatch(log -> log.msg.startsWith("EXCEPTION_ON_INIT: "));
    }

    // The launcher starts the SDK, whose start stops at a hidden string: the app's listener hears
    // of the failure, and the app goes on to MainActivity.
    @Test
    public void appStartsTheSdkAndGoesOnWhenItsStartFails() throws Exception {
        // setup() takes the launcher through create, start and resume, and that is what starts the
        // SDK.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Finishing and logging may happen asynchronously and in either order, so the test waits
        // for both.
        waitFor(() -> launcher.isFinishing() && startFailureLogged());
        assertTrue(startFailureLogged());
        // Robolectric records the launched Intent instead of starting it, and the test reads the
        // target class from that record.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
