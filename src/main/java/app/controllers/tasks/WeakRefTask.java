/*
 * Runnable that passes an a_2 controller and a WeakReference to a_2$k.a for mode 0 or a_2$k.b for
 * any other mode; the reference is handed over without being dereferenced, so its referent may
 * already be cleared.
 */
package app.controllers.tasks;

import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.a_2 controller;
    public final WeakReference reference;

    public WeakRefTask(com.inmobi.ads.controllers.a_2 controller, WeakReference reference, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.reference = reference;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                a_2$k.a(controller, reference);
                break;
            // Every nonzero mode reaches b.
            default:
                a_2$k.b(controller, reference);
                break;
        }
    }

}
