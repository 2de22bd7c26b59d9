/*
 * Sets or clears the preferred output device of an AudioTrack.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

/**
 * a unwraps the AudioDeviceInfoApi23 to its platform AudioDeviceInfo before passing it on; a null
 * wrapper becomes a null device.
 */
public abstract class PreferredAudioDeviceSetter {

  /**
   * The boolean from setPreferredDevice is ignored, so a rejected device goes unreported.
   */
  @DoNotInline
  public static void a(
      AudioTrack audioTrack, @Nullable AudioDeviceInfoApi23 preferredAudioDevice) {
    // Can be null when attempting to clear the set preferred device.
    audioTrack.setPreferredDevice(preferredAudioDevice == null ? null : preferredAudioDevice.audioDeviceInfo);
  }
}
