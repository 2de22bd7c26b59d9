// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: a touch handler that leaves the event to the view.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class r7_2 {

    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
