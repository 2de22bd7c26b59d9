/*
 * Runnable that pairs a c_2 controller with an AdMetaInfo and, when run, passes both to static
 * c_2.A for mode 0 or c_2.z for any other mode; nothing is read from the meta info here.
 */
package app.controllers.tasks;

public final class MetaInfoControllerTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.c_2 controller;
    public final com.inmobi.ads.AdMetaInfo metaInfo;

    public MetaInfoControllerTask(
            com.inmobi.ads.controllers.c_2 controller,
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
                com.inmobi.ads.controllers.c_2.A(controller, metaInfo);
                break;
            // Every nonzero mode, negative or large, lands here.
            default:
                com.inmobi.ads.controllers.c_2.z(controller, metaInfo);
                break;
        }
    }

}
