/*
 * Decides whether audio is going to a Bluetooth output by matching device types against a set
 * built for the running API level.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableSet;

/** Utility methods to detect audio devices. */
public abstract class AudioDeviceUtil {

  /**
   * Returns true if a checked output device has a Bluetooth type. With no preferred device, all
   * current outputs are checked. An empty device list gives false.
   */
  @DoNotInline
  public static boolean b(
      AudioManager audioManager, @Nullable AudioDeviceInfoApi23 preferredAudioDevice) {
    AudioDeviceInfo[] audioDeviceInfos;
    if (preferredAudioDevice == null) {
      // audioManager is used and null-checked only on this path, so with a preferred device it may
      // be null.
      audioDeviceInfos = Assertions.checkNotNull(audioManager).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    } else {
      // Only the device held by the preferred entry is checked. Other connected outputs are
      // ignored.
      audioDeviceInfos = new AudioDeviceInfo[] {preferredAudioDevice.audioDeviceInfo};
    }
    ImmutableSet<Integer> bluetoothDeviceTypes = a();
    // Example: on API 30 a BLE headset output is not matched because the set holds only A2DP and
    // SCO there, so the result is false.
    for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
      if (bluetoothDeviceTypes.contains(audioDeviceInfo.getType())) {
        return true;
      }
    }
    return false;
  }

  /**
   * The set is rebuilt on each call. BLE types are added only from API 31 and broadcast only from
   * 33, so older levels never touch those constants.
   */
  @DoNotInline
  private static ImmutableSet<Integer> a() {
    // A2DP and SCO are in the set at every API level.
    ImmutableSet.Builder<Integer> deviceTypeBuilder = new ImmutableSet.Builder<Integer>().add(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
    if (Util.SDK_INT >= 31) {
      deviceTypeBuilder.add(AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLE_SPEAKER);
    }
    if (Util.SDK_INT >= 33) {
      deviceTypeBuilder.add(AudioDeviceInfo.TYPE_BLE_BROADCAST);
    }
    return deviceTypeBuilder.build();
  }
}
