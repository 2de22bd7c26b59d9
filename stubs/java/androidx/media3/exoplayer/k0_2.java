package androidx.media3.exoplayer;

import androidx.media3.common.MediaMetadata;

// Stand-in for ExoPlayer's ExoPlayerImpl as its listener events read it: b.S is the current
// media metadata.
public final class k0_2 {
    public final State b;

    public k0_2(MediaMetadata mediaMetadata) {
        this.b = new State(mediaMetadata);
    }

    public static final class State {
        public final MediaMetadata S;

        public State(MediaMetadata mediaMetadata) {
            this.S = mediaMetadata;
        }
    }
}
