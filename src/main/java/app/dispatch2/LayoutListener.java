/*
 * Reacts to global layout passes of a view tree by forwarding a single stored target to a static
 * method whose owning class depends on the kind code.
 */
package app.dispatch2;

import android.view.ViewTreeObserver;

import com.inmobi.media.cb;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // The target is cast here, so kind 0 needs a cb and any other code an
        // AccessibilityListDelegate; a wrong type fails at the first layout pass.
        switch (kind) {
            case 0:
                cb.b((cb) this.target);
                break;
            default:
                AccessibilityListDelegate.a((AccessibilityListDelegate) this.target);
                break;
        }
    }
}
