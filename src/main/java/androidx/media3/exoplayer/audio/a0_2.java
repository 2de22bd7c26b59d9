package androidx.media3.exoplayer.audio;

import android.media.MediaCodecInfo;
import android.view.SurfaceControl;
import android.view.View;

/** Static helpers that create or call into platform media and view objects. */
public abstract class a0_2 {

  /**
   * Always builds the same fixed 1280x720, 60 fps performance point.
   */
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint c() {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
        /* width= */ 1280, /* height= */ 720, /* frameRate= */ 60);
  }

  /**
   * Arguments pass straight to the platform constructor in width, height, frame rate order.
   */
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint d(
      int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
        /* width= */ width, /* height= */ height, /* frameRate= */ frameRate);
  }

  /**
   * Visibility comes first and the view second, the reverse of the call on it.
   */
  public static void j(int visibility, View view) {
    view.setTransitionVisibility(visibility);
  }

  /**
   * Does nothing, so calls have no effect.
   */
  public static void i() {}

  /**
   * Each call returns a new transaction owned by the caller.
   */
  public static SurfaceControl.Transaction f() {
    return new SurfaceControl.Transaction();
  }
}
