package androidx.media3.exoplayer.audio;

import androidx.media3.common.PlaybackParameters;

/** Playback parameters together with two associated time values. */
public final class j0 {
  public final PlaybackParameters a;
  public final long b;
  public final long c;

  /**
   * Times are in microseconds, as the parameter names state.
   */
  public j0(
      PlaybackParameters playbackParameters, long systemTimeUs, long mediaTimeUs) {
    this.a = playbackParameters;
    this.b = systemTimeUs;
    this.c = mediaTimeUs;
  }
}
