// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class q3_2 {
    public String last;

    public static boolean b(q3_2 target, View view, MotionEvent event) {
        target.last = "b";
        return false;
    }

    public static boolean d(q3_2 target, View view, MotionEvent event) {
        target.last = "d";
        return false;
    }

    public static boolean c(q3_2 target, View view, MotionEvent event) {
        target.last = "c";
        return false;
    }

    public static boolean a(q3_2 target, View view, MotionEvent event) {
        target.last = "a";
        return false;
    }
}
