/*
 * Describes an audio encoding together with its channel limit, given either as a plain maximum
 * channel count or as a set of channel masks from which that maximum is derived. A shared default
 * profile is built once, when the class loads. It uses the mask form on API 33 and above and the
 * count form below it. Equality and hashing cover all three fields, so a profile built from a
 * count never equals one built from masks, even when both report the same maximum.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioFormat;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Profile for an audio format that includes the supported audio format, maximum number of channels
 * and channel masks.
 */
public final class AudioProfile {

  public static final AudioProfile DEFAULT_AUDIO_PROFILE;

  static {
    if (Util.SDK_INT >= 33) {
      ImmutableSet.Builder<Integer> channelMasksBuilder = new ImmutableSet.Builder<>();
      // Collects the platform channel configuration for each count from 1 to 10; any
      // configurations that repeat collapse into one entry of the set.
      for (int channelNumber = 1; channelNumber <= 10; ++channelNumber) {
        channelMasksBuilder.add(Util.getAudioTrackChannelConfig(channelNumber));
      }
      DEFAULT_AUDIO_PROFILE = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, channelMasksBuilder.build());
    } else {
      DEFAULT_AUDIO_PROFILE = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, 10);
    }
  }

  public final int format;
  public final int maxChannelCount;
  public final ImmutableSet<Integer> channelMasks;

  public AudioProfile(int format, int maxChannelCount) {
    this.format = format;
    this.maxChannelCount = maxChannelCount;
    // Null marks a profile described by count alone; equals and hashCode both allow for it.
    this.channelMasks = null;
  }

  public AudioProfile(int format, Set<Integer> channelMasks) {
    this.format = format;
    this.channelMasks = ImmutableSet.copyOf(channelMasks);
    int maxChannelCount = 0;
    // The maximum is the largest number of set bits in any mask, so a mask with six bits set
    // yields 6; an empty set leaves the maximum at 0.
    for (int channelMask : this.channelMasks) {
      int channelCount = Integer.bitCount(channelMask);
      maxChannelCount = Math.max(maxChannelCount, channelCount);
    }
    this.maxChannelCount = maxChannelCount;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioProfile)) {
      return false;
    }
    AudioProfile otherProfile = (AudioProfile) other;
    return (this.format == otherProfile.format)
        && (this.maxChannelCount == otherProfile.maxChannelCount)
        && Util.areEqual(this.channelMasks, otherProfile.channelMasks);
  }

  @Override
  public int hashCode() {
    int result = 31 * format + maxChannelCount;
    return 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
  }

  @Override
  public String toString() {
    return "AudioProfile[format="
        + format
        + ", maxChannelCount="
        + maxChannelCount
        + ", channelMasks="
        + channelMasks
        + "]";
  }
}
