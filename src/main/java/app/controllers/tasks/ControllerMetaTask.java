/*
 * Runnable that pairs a d_2 controller with an AdMetaInfo and, when run, passes both to one of two
 * static d_2 methods: D for mode 0, B for any other mode. All fields are final, so the pair is
 * fixed once the task is built.
 */
package app.controllers.tasks;

public final class ControllerMetaTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.d_2 controller;
    public final com.inmobi.ads.AdMetaInfo metaInfo;

    public ControllerMetaTask(
            com.inmobi.ads.controllers.d_2 controller,
            com.inmobi.ads.AdMetaInfo metaInfo,
            int mode) {
        this.mode = mode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.d_2.D(controller, metaInfo);
                break;
            // Every nonzero mode, negative or large, lands here.
            default:
                com.inmobi.ads.controllers.d_2.B(controller, metaInfo);
                break;
        }
    }

}
