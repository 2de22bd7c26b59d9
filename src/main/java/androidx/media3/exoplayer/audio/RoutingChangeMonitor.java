/*
 * Tracks where an AudioTrack is routed and reports each new device to an
 * AudioCapabilitiesReceiver. The listener is registered in the constructor and removed by c, after
 * which late callbacks are dropped. c must follow construction and run at most once.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;
import androidx.media3.common.util.Assertions;

/** Listens to device changes on an audio track. */
public final class RoutingChangeMonitor {
  public final AudioTrack a;
  public final AudioCapabilitiesReceiver b;
  /**
   * Non-null while registered; c sets it to null, and b treats null as the stopped state.
   */
  public RoutingChangeListener c;

  public RoutingChangeMonitor(AudioTrack audioTrack, AudioCapabilitiesReceiver capabilitiesReceiver) {
    a = audioTrack;
    b = capabilitiesReceiver;
    c = new RoutingChangeListener(this);
    // Callbacks run on the constructing thread's looper, so the constructor needs a thread that
    // has a looper.
    Handler handler = new Handler(Looper.myLooper());
    audioTrack.addOnRoutingChangedListener(c, handler);
  }

  /** Forwards a routing change to the given monitor. */
  public static void a(RoutingChangeMonitor monitor, AudioRouting audioRouting) {
    monitor.b(audioRouting);
  }

  @DoNotInline
  private void b(AudioRouting audioRouting) {
    // Once c() has cleared the listener, late routing callbacks are ignored.
    if (c == null) {
      return;
    }
    // The value from n.d is forwarded only when non-null.
    if (androidx.core.os.n.d(audioRouting) != null) {
      // n.d is called twice, once for the null test and once for the value that is passed on.
      b.setRoutedDevice(androidx.core.os.n.d(audioRouting));
    }
  }

  /**
   * Call at most once. After the first call c is null, so a second call fails the checkNotNull.
   */
  @DoNotInline
  public void c() {
    AudioRouting.OnRoutingChangedListener listener = androidx.core.os.n.e(Assertions.checkNotNull(c));
    // The platform listener to remove is obtained from c through n.e.
    a.removeOnRoutingChangedListener(listener);
    c = null;
  }
}
