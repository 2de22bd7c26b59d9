/*
 * Relays a media player's size change to a static call on the stored view, passing the player,
 * width and height straight through.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.h9_2;
import com.inmobi.media.k7_2;

// Forwards video size changes to the view; kind selects the view type.
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final int kind;
    public final View view;

    public VideoSizeListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // Kind 0 casts the view to h9_2 and any other value to k7_2; a view of the wrong type
        // fails on the first size change.
        switch (kind) {
            case 0: h9_2.c((h9_2) view, player, width, height); return;
            default: k7_2.a((k7_2) view, player, width, height); return;
        }
    }
}
