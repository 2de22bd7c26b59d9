package androidx.media3.exoplayer.mediacodec;

// Stand-in for media3's MediaCodecUtil.ScoreProvider: a's score orders decoders, higher first.
public interface v_2 {
    int a(Object item);
}
