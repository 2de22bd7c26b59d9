/*
 * Death recipient that, when the remote binder dies, posts a ControllerRunnable of kind 19 for the
 * controller to its application looper.
 */
package androidx.media3.session;

import android.os.IBinder;

import java.util.Objects;

import tasks.ControllerRunnable;

public final class ControllerDeathRecipient implements IBinder.DeathRecipient {
    public final v1 b;

    public ControllerDeathRecipient(v1 controllerImpl) {
        this.b = controllerImpl;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // binderDied arrives on a binder thread, so the follow-up runnable is posted to the
        // controller's application looper instead.
        final MediaController mediaController = this.b.A();
        // A() is called twice: the first result posts the task, and the second becomes its target
        // and is the one null-checked.
        MediaController releaseTarget = this.b.A();
        // Fails before anything is posted if A() returned null.
        Objects.requireNonNull(releaseTarget);
        mediaController.runOnApplicationLooper(new ControllerRunnable(releaseTarget, 19));
    }
}
