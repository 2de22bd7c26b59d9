package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

// Stand-in for media3's routing-change listener lambda: hands each change to its monitor.
public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingChangeMonitor a;

    public RoutingChangeListener(RoutingChangeMonitor monitor) {
        this.a = monitor;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        RoutingChangeMonitor.a(a, router);
    }
}
