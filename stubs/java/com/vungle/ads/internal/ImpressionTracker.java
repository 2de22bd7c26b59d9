package com.vungle.ads.internal;

import android.view.View;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only. Each
// pre-draw pass counts as one visibility check, and drawing goes on.
public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }

    public int visibilityChecks;

    public static boolean a(ImpressionTracker tracker) {
        tracker.visibilityChecks++;
        return true;
    }
}
