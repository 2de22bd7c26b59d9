// Stand-in for Yahoo Ads' SDKInfo (no registry serves the Yahoo Mobile SDK): the SDK's version.
package com.yahoo.ads;

public class SDKInfo {

    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
