// Stand-in for Fyber FairBid's entry point (no registry serves the FairBid SDK): starting needs an app id.
package com.fyber;

public class FairBid {

    private static boolean started;

    /** The options an app starts FairBid with. */
    public static class AdsConfig {
        public final String appId;
        public final String store;

        public AdsConfig(String appId, String store) {
            this.appId = appId;
            this.store = store;
        }
    }

    public static void start(String appId) {
        started = appId != null && !appId.isEmpty();
    }

    /** Whether FairBid was started with an app id. */
    public static boolean assertStarted() {
        return started;
    }
}
