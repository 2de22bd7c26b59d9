/*
 * Adapts a view-tree pre-draw callback to a static call chosen by kind, passing the stored target
 * and returning its result unchanged, so the target decides whether the frame draws; returning
 * false cancels it.
 */
package app.dispatch2;

import android.view.ViewTreeObserver;

import com.inmobi.media.j3_2;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.internal.widget.AutoEllipsizeHelper;

// Forwards pre-draw events to the target; kind selects the target type.
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        switch (kind) {
            case 0: return j3_2.a((j3_2) target);
            case 1: return ImpressionTracker.a((ImpressionTracker) target);
            // Any kind other than 0 or 1 lands here, so the target must be of this type, or the
            // cast fails just before a frame draws.
            default: return AutoEllipsizeHelper.a((AutoEllipsizeHelper) target);
        }
    }
}
