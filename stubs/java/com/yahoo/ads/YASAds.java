// Stand-in for Yahoo Ads' YASAds (no registry serves the Yahoo Mobile SDK): the SDK's info and the site id it was initialised with.
package com.yahoo.ads;

public class YASAds {

    private static final SDKInfo SDK_INFO = new SDKInfo("1.5.0");
    private static String siteId;

    /**
     * Only stores the site; the real one starts the SDK.
     */
    public static boolean initialize(android.app.Application application, String site) {
        siteId = site;
        return site != null && !site.isEmpty();
    }

    public static SDKInfo getSDKInfo() {
        return SDK_INFO;
    }

    public static String getSiteId() {
        return siteId;
    }
}
