// Stand-in for Fyber FairBid's Rewarded (no registry serves the FairBid SDK): keeps the app's rewarded listener.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {

    private static RewardedListener listener;

    public static void setRewardedListener(RewardedListener rewardedListener) {
        // Only stored; this stub never calls it, while FairBid delivers rewarded events to it.
        listener = rewardedListener;
    }
}
