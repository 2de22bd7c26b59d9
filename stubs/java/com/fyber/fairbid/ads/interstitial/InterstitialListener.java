// Stand-in for Fyber FairBid's InterstitialListener (no registry serves the FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
