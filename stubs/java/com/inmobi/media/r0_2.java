// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step on the owner.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class r0_2 {

    public static void a(e8_2.a_2 owner, View view, ValueAnimator animator) {
        owner.last = "a";
    }

    public static void b(e8_2.a_2 owner, View view, ValueAnimator animator) {
        owner.last = "b";
    }
}
