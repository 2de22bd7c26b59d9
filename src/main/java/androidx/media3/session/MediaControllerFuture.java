/*
 * Future for a MediaController that also acts as its connection callback, holding the controller,
 * an accepted flag and a handler bound to the application looper.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public final class MediaControllerFuture extends AbstractFuture implements ControllerConnectionCallback {
    public MediaController controller;
    public boolean accepted;
    public final Handler handler;

    public MediaControllerFuture(Looper applicationLooper) {
        // Messages posted through handler run on the given looper's thread.
        this.handler = new Handler(applicationLooper);
    }
}
