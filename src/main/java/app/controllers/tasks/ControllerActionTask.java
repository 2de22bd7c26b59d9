/*
 * Runnable that, when run, passes the stored d_2 controller to one of three static d_2 methods
 * chosen by the mode fixed at construction: z for 0, C for 1, A otherwise.
 */
package app.controllers.tasks;

public final class ControllerActionTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.d_2 controller;

    public ControllerActionTask(com.inmobi.ads.controllers.d_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.d_2.z(controller);
                break;
            case 1:
                com.inmobi.ads.controllers.d_2.C(controller);
                break;
            // Any mode other than 0 or 1, including negative values, falls through to A.
            default:
                com.inmobi.ads.controllers.d_2.A(controller);
        }
    }

}
