// Stand-in for BidMachine's InterstitialAd (no registry serves the BidMachine SDK): an interstitial and its listener.
package io.bidmachine.interstitial;

public class InterstitialAd {

    private InterstitialListener listener;

    public InterstitialAd setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }
}
