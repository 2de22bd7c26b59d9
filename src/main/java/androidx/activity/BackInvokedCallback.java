/*
 * Adapts the platform back callback to one of several handler types, with the handler and its kind
 * both fixed at construction.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    // Selects how the back event is handled on b.
    public final int a;
    /**
     * The handler object, whose expected type depends on a.
     */
    public final Object b;

    public BackInvokedCallback(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // The selector fixes how b is cast. A b of the wrong type throws ClassCastException on the
        // back event, not at construction.
        switch (this.a) {
            // Kind 0 expects a Kotlin Function0 and kind 2 a Runnable; for example, kind 2 with a
            // Runnable target just runs it.
            case 0:
                ((Function0) this.b).invoke();
                return;
            case 1:
                ((androidx.appcompat.app.l0_2) this.b).t();
                return;
            case 2:
                ((Runnable) this.b).run();
                return;
            case 3:
                // For this kind the target is passed to a static method of InMobiAdActivity rather
                // than called directly.
                InMobiAdActivity.a((InMobiAdActivity) this.b);
                return;
            // Any selector other than 0 to 3 treats b as a MaterialBackHandler.
            default:
                ((MaterialBackHandler) this.b).handleBackInvoked();
                return;
        }
    }
}
