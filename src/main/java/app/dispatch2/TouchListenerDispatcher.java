package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.cb$h;
import com.inmobi.media.r7_2;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Holds no state, so handlers get only the view and event; the returned boolean decides
        // whether the touch is consumed.
        switch (kind) {
            case 0:
                return cb$h.a(view, event);
            case 1:
                return r7_2.a(view, event);
            case 2:
                // AppLovin's ad view takes focus on touch and leaves the event to the view.
                if (!view.hasFocus()) view.requestFocus();
                return false;
            default:
                // SearchView's root view consumes every touch.
                return true;
        }
    }
}
