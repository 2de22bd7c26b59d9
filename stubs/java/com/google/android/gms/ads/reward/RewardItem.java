// Stand-in for Google Mobile Ads' older RewardItem (no registry serves play-services-ads): a reward's type and amount.
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
