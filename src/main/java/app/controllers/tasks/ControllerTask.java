/*
 * Runnable that holds an a_2 controller and a cb payload and, when run, hands both unchanged to
 * static a_2.b for mode 0 or a_2.c for any other mode.
 */
package app.controllers.tasks;

import com.inmobi.media.cb;

public final class ControllerTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.a_2 controller;
    public final cb payload;

    public ControllerTask(com.inmobi.ads.controllers.a_2 controller, cb payload, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.a_2.b(controller, payload);
                break;
            // Any mode other than 0 reaches c.
            default:
                com.inmobi.ads.controllers.a_2.c(controller, payload);
                break;
        }
    }

}
