/*
 * Stores a loaded AdMob interstitial in AdManagerInterAdmob's shared static field, where getAd
 * picks it up.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        AdManagerInterAdmob.setAd(ad);
    }

    /**
     * Nothing is stored on failure, so getAd keeps returning the earlier ad or null.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Code to be executed when an ad request fails.
    }
}
