// Stand-in for AdColony's AdColonyRewardListener (no registry serves the AdColony SDK).
package com.adcolony.sdk;

public interface AdColonyRewardListener {

    void onReward(AdColonyReward reward);
}
