/*
 * Immutable record pairing playback parameters with a media time and an audio track position.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.PlaybackParameters;

/** Playback parameters together with two associated time values. */
public final class MediaPositionParameters {
  /**
   * Stored by reference as given; the constructor checks none of its arguments.
   */
  public final PlaybackParameters a;
  public final long b;
  public final long c;

  /**
   * Times are in microseconds, as the parameter names state.
   */
  public MediaPositionParameters(
      PlaybackParameters playbackParameters, long mediaTimeUs, long audioTrackPositionUs) {
    this.a = playbackParameters;
    this.b = mediaTimeUs;
    this.c = audioTrackPositionUs;
  }
}
