package androidx.core.os;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import androidx.media3.exoplayer.audio.RoutingChangeListener;

// Stand-in for outlined API 24 calls: the routed device of a router, and a routing listener.
public final class n {
    private n() {}

    public static AudioDeviceInfo d(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }

    public static AudioRouting.OnRoutingChangedListener e(RoutingChangeListener listener) {
        return listener;
    }
}
