package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;

// Stand-in for media3's AudioDeviceInfoApi23 holder: the preferred output device a.
public final class i_2 {
    public final AudioDeviceInfo a;

    public i_2(AudioDeviceInfo audioDeviceInfo) {
        this.a = audioDeviceInfo;
    }
}
