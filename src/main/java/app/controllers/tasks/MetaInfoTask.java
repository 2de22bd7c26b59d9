/*
 * Runnable that pairs a b controller with an AdMetaInfo and, when run, passes both to static b.b
 * for mode 0 or b.a for any other mode; the meta info is not read here.
 */
package app.controllers.tasks;

public final class MetaInfoTask implements java.lang.Runnable {

    public final int mode;
    public final com.inmobi.ads.controllers.b controller;
    public final com.inmobi.ads.AdMetaInfo metaInfo;

    public MetaInfoTask(
            com.inmobi.ads.controllers.b controller,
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
                com.inmobi.ads.controllers.b.b(controller, metaInfo);
                break;
            // Every nonzero mode reaches a.
            default:
                com.inmobi.ads.controllers.b.a(controller, metaInfo);
                break;
        }
    }

}
