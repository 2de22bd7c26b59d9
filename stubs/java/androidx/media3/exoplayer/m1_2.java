package androidx.media3.exoplayer;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

// Stand-in for ExoPlayer's MediaSourceList.ForwardingEventListener: c is its source list, whose
// h is the player's listener for DRM events.
public final class m1_2 {
    public final Sources c;

    public m1_2(DrmSessionEventListener listener) {
        this.c = new Sources(listener);
    }

    public static final class Sources {
        public final DrmSessionEventListener h;

        public Sources(DrmSessionEventListener listener) {
            this.h = listener;
        }
    }
}
