/*
 * Routes View key events to one of two handlers; the two stored objects are untyped and only get
 * their types from the kind code when a key arrives.
 */
package app.dispatch2;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.cb;
import com.inmobi.media.cb$h;
import com.wortise.ads.g3_2;

import kotlin.jvm.functions.Function1;

public final class KeyDispatcher implements View.OnKeyListener {
    public final Object handler;
    public final Object target;
    public final int kind;

    public KeyDispatcher(Object handler, Object target, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Kind 0 expects a cb and a cb$h; any other code expects a Function1 and a View. The
        // handler's boolean is returned, so it alone decides whether the key event is consumed; a
        // mismatched pair throws ClassCastException on the first key.
        switch (kind) {
            case 0:
                return cb$h.a((cb) this.handler, (cb$h) this.target, view, keyCode, event);
            default:
                return g3_2.b((Function1) this.handler, (View) this.target, view, keyCode, event);
        }
    }
}
