/*
 * Defers a call that passes the stored target, callback, timestamp, flag and options to a static
 * method. All the values are captured at construction and passed through unchanged.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.e0_2;
import com.inmobi.media.f0_2;

// Passes the callback on as an Activity (kind 0) or as a View (otherwise).
public final class ViewCallbackRunnable implements Runnable {

    public final int kind;
    public final f0_2 target;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final e0_2 options;

    public ViewCallbackRunnable(f0_2 target, KeyEvent.Callback callback, long timestamp, boolean flag, e0_2 options, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public void run() {
        // Both branches call an overloaded method with the same name; the cast picks the overload
        // at compile time. A callback that is not of the cast type throws ClassCastException when
        // run() executes, not when the object is built.
        switch (kind) {
            case 0: f0_2.a(target, (Activity) callback, timestamp, flag, options); return;
            default: f0_2.a(target, (View) callback, timestamp, flag, options); return;
        }
    }
}
