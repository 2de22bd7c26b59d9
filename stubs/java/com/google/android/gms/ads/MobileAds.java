// Stand-in for Google Mobile Ads' MobileAds (no registry serves play-services-ads): the SDK's version.
package com.google.android.gms.ads;

public class MobileAds {

    public static String getVersionString() {
        // A fixed string in this stub; the real MobileAds reports the linked SDK's version.
        return "22.6.0";
    }
}
