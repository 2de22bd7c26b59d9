// Stand-in for Fyber FairBid's RewardedListener (no registry serves the FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
