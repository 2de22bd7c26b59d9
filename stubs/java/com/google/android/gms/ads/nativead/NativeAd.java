// Stand-in for Google Mobile Ads' NativeAd (no registry serves play-services-ads): an ad with
// no content.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    /**
     * Empty here; the real call frees the ad.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
