/*
 * Sends each touch on a view, with the stored q3_2 target, to one of four static q3_2 methods and
 * returns that method's result as the consumed flag.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.q3_2;

public final class TouchDispatcher implements View.OnTouchListener {
    public final q3_2 target;
    public final int kind;

    public TouchDispatcher(q3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0, 1 and 2 select b, d and c; any other code selects a. A false result lets the view go
        // on to handle the touch itself.
        switch (kind) {
            case 0:
                return q3_2.b(this.target, view, event);
            case 1:
                return q3_2.d(this.target, view, event);
            case 2:
                return q3_2.c(this.target, view, event);
            default:
                return q3_2.a(this.target, view, event);
        }
    }
}
