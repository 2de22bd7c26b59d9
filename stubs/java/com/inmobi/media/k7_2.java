// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class k7_2 extends View {
    public String last;

    public k7_2(Context context) {
        super(context);
    }

    public static void a(k7_2 target, MediaPlayer player, int width, int height) {
        target.last = "a";
    }
}
