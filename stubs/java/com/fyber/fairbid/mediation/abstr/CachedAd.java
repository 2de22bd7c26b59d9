// Stand-in for Fyber FairBid's CachedAd (no registry serves the Fyber FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.mediation.abstr;

public class CachedAd {
}
