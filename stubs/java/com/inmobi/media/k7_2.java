// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only. A video view that takes the size of the video it plays.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class k7_2 extends View {
    public int videoWidth;
    public int videoHeight;

    public k7_2(Context context) {
        super(context);
    }

    public static void a(k7_2 view, MediaPlayer player, int width, int height) {
        view.videoWidth = width;
        view.videoHeight = height;
        view.requestLayout();
    }
}
