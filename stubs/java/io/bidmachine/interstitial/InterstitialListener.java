// Stand-in for BidMachine's InterstitialListener (no registry serves the BidMachine SDK): a type the ad-quality bridge names.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
