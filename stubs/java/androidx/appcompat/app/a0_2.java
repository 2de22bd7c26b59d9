package androidx.appcompat.app;

import android.location.GnssStatus;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
public final class a0_2 {
    // Reports the time to first fix to a platform GNSS callback.
    public static void p(Object callback, int ttffMillis) {
        ((GnssStatus.Callback) callback).onFirstFix(ttffMillis);
    }

    /** Hands a GNSS measurements event to the registered callback. */
    public static void q(Object callback, android.location.GnssMeasurementsEvent event) {
        ((android.location.GnssMeasurementsEvent.Callback) callback).onGnssMeasurementsReceived(event);
    }
}
