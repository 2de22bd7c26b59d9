// Stand-in for Five's FiveAd (no registry serves the Five SDK): the SDK's version.
package com.five_corp.ad;

public class FiveAd {

    public static String getSdkSemanticVersion() {
        // Fixed here; the real SDK reports its own version.
        return "2.7.0";
    }
}
