/*
 * Forwards every ValueAnimator frame, together with the stored owner and view, to one of two
 * static r0_2 methods picked by the kind code fixed at construction.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.e8_2;
import com.inmobi.media.r0_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final e8_2.a_2 owner;
    public final View view;
    public final int kind;

    public AnimatorUpdateDispatcher(e8_2.a_2 owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Kind 0 goes to b; any other value, such as 1 or -1, goes to a, so every code reaches one
        // of the two methods.
        switch (kind) {
            case 0:
                r0_2.b(this.owner, this.view, animator);
                break;
            default:
                r0_2.a(this.owner, this.view, animator);
                break;
        }
    }
}
