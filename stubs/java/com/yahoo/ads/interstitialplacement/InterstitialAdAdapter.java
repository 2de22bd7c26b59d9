// Stand-in for Yahoo Ads' InterstitialAdAdapter (no registry serves the Yahoo Mobile SDK): a type the ad-quality bridge names.
package com.yahoo.ads.interstitialplacement;

public interface InterstitialAdAdapter {

    /** Gets the InterstitialAdAdapter's events. */
    interface InterstitialAdAdapterListener {
    }
}
