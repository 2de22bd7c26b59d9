package com.inmobi.ads.rendering;

import android.app.Activity;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class InMobiAdActivity extends Activity {
    // Back closes the ad.
    public static void a(InMobiAdActivity activity) {
        activity.finish();
    }
}
