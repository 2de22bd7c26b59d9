package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b implements LifecycleEventObserver {
    // Selects which ComponentActivity callback the event is forwarded to.
    public final int b;
    public final ComponentActivity c;

    public b(ComponentActivity componentActivity, int i) {
        this.b = i;
        this.c = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only 0 selects ComponentActivity.d; every other value goes to ComponentActivity.e. The
        // activity c is passed through unchanged.
        switch (this.b) {
            case 0:
                ComponentActivity.d(this.c, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.e(this.c, lifecycleOwner, event);
                return;
        }
    }
}
