/*
 * Stores the latest AdMob rewarded-ad load result in RewardAdAdmob's static field.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardAd) {
        RewardAdAdmob.rewardedAd = rewardAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field on failure means an earlier ad is not left in place after a failed
        // load.
        RewardAdAdmob.rewardedAd = null;
    }
}
