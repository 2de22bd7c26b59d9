// Stand-in for Vungle's impression tracker (no registry serves the Vungle SDK): each pre-draw
// pass counts as one visibility check, and drawing goes on.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public int visibilityChecks;

    public static boolean a(ImpressionTracker tracker) {
        tracker.visibilityChecks++;
        return true;
    }
}
