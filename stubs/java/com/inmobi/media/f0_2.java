// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class f0_2 {
    public String last;

    public static void a(f0_2 target, Activity activity, long timestamp, boolean flag, e0_2 options) {
        target.last = "a activity";
    }

    public static void a(f0_2 target, View view, long timestamp, boolean flag, e0_2 options) {
        target.last = "a view";
    }
}
