// Stand-in for Start.io's NativeAdDetails (no registry serves the Start.io SDK): a native ad with
// no content.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getImageUrl() {
        return null;
    }

    public boolean isApp() {
        return false;
    }
}
