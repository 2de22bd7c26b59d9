/*
 * Immutable bundle of the settings needed to open an AudioTrack, plus the code that builds one. a
 * wraps construction and turns constructor exceptions and uninitialized tracks into
 * AudioSink.InitializationException. b picks a constructor path by Util.SDK_INT, calling c to map
 * media3 attributes to platform ones on API 21 and above. Fields are set once in the constructor
 * and only read afterwards.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessingPipeline;
import androidx.media3.common.util.Util;

/** Configuration parameters for an {@link android.media.AudioTrack}. */
public final class AudioTrackConfiguration {

  /**
   * Fields a to l hold the constructor arguments in order. These are input format, input PCM
   * frame size, output mode, output PCM frame size, sample rate, channel config, encoding,
   * buffer size, pipeline, playback-params flag, offload-gapless flag and tunneling.
   */
  public final Format a;
  public final int b;
  public final int c;
  public final int d;
  public final int e;
  public final int f;
  public final int g;
  public final int h;
  public final AudioProcessingPipeline i;
  public final boolean j;
  public final boolean k;
  public final boolean l;

  public AudioTrackConfiguration(
      Format inputFormat,
      int inputPcmFrameSize,
      int outputMode,
      int outputPcmFrameSize,
      int sampleRate,
      int channelConfig,
      int encoding,
      int bufferSize,
      AudioProcessingPipeline processingPipeline,
      boolean enableAudioTrackPlaybackParams,
      boolean enableOffloadGapless,
      boolean tunneling) {
    // Values are stored as given with no validation, so bad combinations only surface when b
    // builds the track.
    this.a = inputFormat;
    this.b = inputPcmFrameSize;
    this.c = outputMode;
    this.d = outputPcmFrameSize;
    this.e = sampleRate;
    this.f = channelConfig;
    this.g = encoding;
    this.h = bufferSize;
    this.i = processingPipeline;
    this.j = enableAudioTrackPlaybackParams;
    this.k = enableOffloadGapless;
    this.l = tunneling;
  }

  /** Creates an {@link AudioTrack} using this configuration. */
  public final AudioTrack a(androidx.media3.common.AudioAttributes audioAttributes, int audioSessionId)
      throws AudioSink.InitializationException {
    AudioTrack audioTrack;
    int mode = this.c;
    // Only the offload output mode counts as offloaded, both here and when building the
    // track.
    boolean isOffloadedPlayback = (mode == DefaultAudioSink.OUTPUT_MODE_OFFLOAD);
    // Only these two exception types are converted; any other runtime exception from b propagates
    // as is. The converted exception reports STATE_UNINITIALIZED since no track exists to ask.
    try {
      audioTrack = b(audioAttributes, audioSessionId);
    } catch (UnsupportedOperationException | IllegalArgumentException e) {
      throw new AudioSink.InitializationException(
          AudioTrack.STATE_UNINITIALIZED,
          this.e,
          this.f,
          this.h,
          this.a,
          isOffloadedPlayback,
          e);
    }
    // A track can be constructed yet not initialized. It is released before throwing, and release
    // errors are swallowed so the initialization exception is the one that surfaces.
    int state = audioTrack.getState();
    if (state != AudioTrack.STATE_INITIALIZED) {
      try {
        audioTrack.release();
      } catch (Exception ignored) {
        // Ignore failures to release the uninitialized track.
      }
      throw new AudioSink.InitializationException(
          state,
          this.e,
          this.f,
          this.h,
          this.a,
          isOffloadedPlayback,
          /* cause= */ null);
    }
    // This object keeps no reference to the returned track, so releasing it falls to the caller.
    return audioTrack;
  }

  /**
   * Creates an {@link AudioTrack} instance using this configuration.
   *
   * @param audioAttributes {@link androidx.media3.common.AudioAttributes} to configure the {@link
   *     AudioTrack}.
   * @param audioSessionId ID of the audio session to attach to, or 0 to let the platform generate
   *     one on older API levels.
   * @return A new {@link AudioTrack} instance.
   */
  public final AudioTrack b(
      androidx.media3.common.AudioAttributes audioAttributes, int audioSessionId) {
    // Only the API 29+ builder path can request offloaded playback; the API 21 to 28 constructor
    // ignores the output mode. Below 21, attributes reduce to a stream type.
    if (Util.SDK_INT >= 29) {
      // Sample rate e, channel config f and encoding g combine into the platform AudioFormat; the
      // pre-21 constructors take the same three directly.
      AudioFormat format =
          Util.getAudioFormat(this.e, this.f, this.g);
      AudioAttributes audioTrackAttributes = c(audioAttributes, this.l);
      // Example: on API 30 with the offload output mode, the track is built with offloaded
      // playback on; with any other mode it is off. Tunneling flag l reaches c as hwAvSync and
      // decides the attributes.
      return new AudioTrack.Builder()
          .setAudioAttributes(audioTrackAttributes)
          .setAudioFormat(format)
          .setTransferMode(AudioTrack.MODE_STREAM)
          .setBufferSizeInBytes(this.h)
          .setSessionId(audioSessionId)
          .setOffloadedPlayback(this.c == DefaultAudioSink.OUTPUT_MODE_OFFLOAD)
          .build();
    } else if (Util.SDK_INT >= 21) {
      // The API 21 to 28 path uses the same attributes and format, but through the constructor
      // that takes the session ID as an argument.
      AudioAttributes attributes = c(audioAttributes, this.l);
      AudioFormat format =
          Util.getAudioFormat(this.e, this.f, this.g);
      return new AudioTrack(
          attributes,
          format,
          this.h,
          AudioTrack.MODE_STREAM,
          audioSessionId);
    } else {
      // Below API 21 only the usage field of the attributes survives, mapped to a legacy stream
      // type; content type and flags are dropped, and l is not consulted.
      int streamType = Util.getStreamTypeForAudioUsage(audioAttributes.usage);
      // With AUDIO_SESSION_ID_GENERATE, which is 0, the constructor without a session ID is used
      // so the platform picks one.
      if (audioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) {
        // Example: on API 19 with audioSessionId 0 this branch runs; with audioSessionId 5 the
        // seven-argument constructor below attaches to session 5.
        return new AudioTrack(
            streamType,
            this.e,
            this.f,
            this.g,
            this.h,
            AudioTrack.MODE_STREAM);
      } else {
        // Attach to the given audio session.
        return new AudioTrack(
            streamType,
            this.e,
            this.f,
            this.g,
            this.h,
            AudioTrack.MODE_STREAM,
            audioSessionId);
      }
    }
  }

  /**
   * Returns an {@link AudioAttributes} instance to configure the {@link AudioTrack}.
   *
   * @param audioAttributes Attributes to be converted when hardware A/V sync is not requested.
   * @param hwAvSync Whether to request hardware A/V sync.
   * @return An {@link AudioAttributes} instance.
   */
  public static AudioAttributes c(
      androidx.media3.common.AudioAttributes audioAttributes, boolean hwAvSync) {
    // Hardware A/V sync replaces the caller's attributes entirely with fixed movie, media-usage
    // attributes.
    if (hwAvSync) {
      // FLAG_HW_AV_SYNC is the platform flag that requests hardware A/V sync; b supplies tunneling
      // field l as hwAvSync.
      return new AudioAttributes.Builder()
          .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
          .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .build();
    } else {
      // Otherwise the media3 attributes supply their platform form through getAudioAttributesV21,
      // unchanged.
      return audioAttributes.getAudioAttributesV21().audioAttributes;
    }
  }
}
