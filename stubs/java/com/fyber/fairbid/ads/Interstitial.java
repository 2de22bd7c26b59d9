// Stand-in for Fyber FairBid's Interstitial (no registry serves the FairBid SDK): keeps the app's interstitial listener.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {

    private static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        // Only stored; this stub never calls it, while FairBid delivers interstitial events to it.
        listener = interstitialListener;
    }
}
