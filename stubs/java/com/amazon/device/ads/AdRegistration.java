// Stand-in for Amazon Publisher Services' AdRegistration (no registry serves the APS SDK): the SDK's version.
package com.amazon.device.ads;

public class AdRegistration {

    public static String getVersion() {
        // Fixed here; the real SDK reports its own version.
        return "9.9.0";
    }
}
