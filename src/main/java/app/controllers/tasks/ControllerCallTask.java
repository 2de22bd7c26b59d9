/*
 * Runnable that routes a stored a_2 controller to one of three static calls selected by mode: mode
 * 0 calls a_2.d, mode 1 calls a_2$f.a, and every other value calls a_2$f.b.
 */
package app.controllers.tasks;

import com.inmobi.ads.controllers.a_2$f;

public final class ControllerCallTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.a_2 controller;

    public ControllerCallTask(com.inmobi.ads.controllers.a_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.a_2.d(controller);
                break;
            case 1:
                a_2$f.a(controller);
                break;
            // Every mode besides 0 and 1 reaches this branch, so an out-of-range mode still calls
            // b rather than failing.
            default:
                a_2$f.b(controller);
                break;
        }

    }

}
