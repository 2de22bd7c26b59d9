/*
 * Lifecycle observer that runs one action, picked by the kind given at construction. Kind 0 hands
 * the activity's back-invoked dispatcher to a back-press dispatcher on ON_CREATE. Kind 1 removes a
 * menu provider on ON_DESTROY. Any other kind cancels a job and finishes a lifecycle controller
 * once the lifecycle is DESTROYED.
 */
package androidx.activity;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class e_2 implements LifecycleEventObserver {
    // Selects which handler the event is forwarded to.
    public final int b;
    /**
     * Object that receives the call: the back-press dispatcher, the menu host helper or the
     * lifecycle controller, cast by kind.
     */
    public final Object c;
    /**
     * Subject of that call: the activity, the menu provider or the job, so c and d must match kind
     * or the casts throw ClassCastException.
     */
    public final Object d;

    public e_2(Object handler, Object subject, int kind) {
        this.b = kind;
        this.c = handler;
        this.d = subject;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.b) {
            case 0:
                if (event == Lifecycle.Event.ON_CREATE) {
                    ((OnBackPressedDispatcher) this.c).setOnBackInvokedDispatcher(((ComponentActivity) this.d).getOnBackInvokedDispatcher());
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((MenuHostHelper) this.c).removeMenuProvider((MenuProvider) this.d);
                }
                return;
            default:
                // Tests the current state rather than the event, so any event seen once the
                // lifecycle is DESTROYED cancels the job before finishing the controller.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    ((Job) this.d).cancel(null);
                    ((LifecycleController) this.c).finish();
                }
                return;
        }
    }
}
