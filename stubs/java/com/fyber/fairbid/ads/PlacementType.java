// Stand-in for Fyber FairBid's PlacementType (no registry serves the FairBid SDK): the kinds of placement.
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER, INTERSTITIAL, REWARDED
}
