/*
 * Lifecycle observer for a ComponentActivity whose kind, fixed at construction, picks one
 * reaction: dropping queued window input on stop, or clearing the view model store on a destroy
 * that is not part of a configuration change.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    // Selects which ComponentActivity callback the event is forwarded to.
    public final int b;
    /**
     * The activity whose window and view model store are acted on.
     */
    public final ComponentActivity c;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int kind) {
        this.b = kind;
        this.c = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only 0 drops pending input on stop; every other value clears the view models on a final
        // destroy.
        switch (this.b) {
            case 0:
                // On stop, input events still queued for the window are dropped.
                if (event == Lifecycle.Event.ON_STOP && this.c.getWindow() != null && this.c.getWindow().peekDecorView() != null) {
                    // The window and decor view are checked first because peekDecorView returns
                    // null until the decor view exists; the calls repeat rather than caching the
                    // view.
                    this.c.getWindow().peekDecorView().cancelPendingInputEvents();
                }
                return;
            default:
                // On a final destroy, the view models go.
                if (event == Lifecycle.Event.ON_DESTROY && !this.c.isChangingConfigurations()) {
                    // A rotation destroys with isChangingConfigurations true, so the store
                    // survives for the recreated activity and only a real finish clears it.
                    this.c.getViewModelStore().clear();
                }
                return;
        }
    }
}
