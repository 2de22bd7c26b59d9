// Stand-in for Fyber Marketplace's InneractiveAdManager (no registry serves the Inneractive SDK): the SDK's version.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {

    public static String getVersion() {
        return "8.2.0";
    }
}
