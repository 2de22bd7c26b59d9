// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// the player's queue holder that tells its analytics collector (c) of the media period queue.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public class f1 {
    public final AnalyticsCollector c;

    public f1(AnalyticsCollector analyticsCollector) {
        this.c = analyticsCollector;
    }
}
