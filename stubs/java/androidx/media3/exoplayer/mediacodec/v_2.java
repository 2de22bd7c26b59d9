package androidx.media3.exoplayer.mediacodec;

import androidx.annotation.Nullable;

// Stand-in for media3's MediaCodecUtil.ScoreProvider: a's score orders decoders, higher first.
public interface v_2 {
    int a(@Nullable Object item);
}
