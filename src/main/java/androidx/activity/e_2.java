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
     * c and d are untyped and their real types depend on b. The casts in onStateChanged enforce
     * them, so a mismatched pair throws ClassCastException when an event arrives, not when this is
     * built.
     */
    public final Object c;
    public final Object d;

    public e_2(Object onBackPressedDispatcher, Object componentActivity, int i) {
        this.b = i;
        this.c = onBackPressedDispatcher;
        this.d = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.b) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) this.c, (ComponentActivity) this.d, lifecycleOwner, event);
                return;
            case 1:
                MenuHostHelper.b((MenuHostHelper) this.c, (MenuProvider) this.d, lifecycleOwner, event);
                return;
            // Every b other than 0 and 1 takes this branch.
            default:
                LifecycleController.a((LifecycleController) this.c, (Job) this.d, lifecycleOwner, event);
                return;
        }
    }
}
