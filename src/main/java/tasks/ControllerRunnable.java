/*
 * Runnable that holds a media controller, so releasing it can be scheduled and done later.
 */
package tasks;

import androidx.media3.session.MediaController;

/** A deferred call on a media controller; kind 19 releases it (the session's binder died). */
public final class ControllerRunnable implements Runnable {
    private final MediaController controller;
    private final int kind;

    public ControllerRunnable(MediaController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // MediaController calls must be made on the controller's application thread, so whoever
        // runs this runnable must run it there.
        controller.release();
    }
}
