// Stand-in for AdColony's SDK entry point (no registry serves the AdColony SDK): the app options,
// the zones and the reward listener it keeps; zones are made on first use and not rewarded.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {

    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        // A fixed string here; the real SDK reports the version it was built as.
        return "4.8.0";
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static synchronized AdColonyZone getZone(String zoneId) {
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            zone = new AdColonyZone(zoneId, false);
            zones.put(zoneId, zone);
        }
        return zone;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }
}
