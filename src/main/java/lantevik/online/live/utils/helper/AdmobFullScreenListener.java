/*
 * Receives AdMob full-screen callbacks for either a rewarded ad or an interstitial, chosen by
 * which constructor built it. Both dismissal and show failure clear the matching static ad slot,
 * ask the stored holder to load another, and then notify the caller. A rewarded ad reports success
 * or failure with its index to the RewardAdListener, while an interstitial passes index and type
 * to the interstitial listener obtained from Helper. Reward success depends on the shared
 * isRewarded flag on Helper, which this class only reads.
 */
package lantevik.online.live.utils.helper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.AdManagerInterAdmob;
import lantevik.online.live.utils.advertising.RewardAdAdmob;

public final class AdmobFullScreenListener extends FullScreenContentCallback {

    /**
     * Picks the branch in both callbacks: 0 for rewarded, 1 for interstitial; any value other than
     * 0 takes the interstitial path.
     */
    private final int kind;
    /**
     * Held as Object because it is a RewardAdAdmob or an AdManagerInterAdmob depending on kind, so
     * the casts below hold only while kind matches the constructor used.
     */
    private final Object adHolder;
    private final Helper helper;
    private final int index;
    private final Object payload;

    public AdmobFullScreenListener(Helper helper, AdManagerInterAdmob adManager, int index, String type) {
        // Kind 1 is interstitial, and payload holds the type String.
        this.kind = 1;
        this.adHolder = adManager;
        this.helper = helper;
        this.index = index;
        this.payload = type;
    }

    public AdmobFullScreenListener(Helper helper, RewardAdAdmob rewardAd, RewardAdListener listener, int index) {
        this.kind = 0;
        this.adHolder = rewardAd;
        this.helper = helper;
        this.payload = listener;
        this.index = index;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                RewardAdAdmob.setAd(null);
                ((RewardAdAdmob) adHolder).createAd();
                // The rewarded caller hears only about an earned reward, so a dismissal without
                // one reports nothing.
                if (helper.isRewarded) {
                    ((RewardAdListener) payload).onClick(true, index);
                }
                super.onAdDismissedFullScreenContent();
                break;
            }
            default: {
                AdManagerInterAdmob.setAd(null);
                ((AdManagerInterAdmob) adHolder).createAd();
                Helper.getInterAdListener(helper).onClick(index, (String) payload);
                super.onAdDismissedFullScreenContent();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        switch (kind) {
            case 0: {
                RewardAdAdmob.setAd(null);
                ((RewardAdAdmob) adHolder).createAd();
                ((RewardAdListener) payload).onClick(false, index);
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            }
            default: {
                AdManagerInterAdmob.setAd(null);
                ((AdManagerInterAdmob) adHolder).createAd();
                // Show failure notifies exactly like dismissal, so the interstitial flow continues
                // even when the ad never appeared.
                Helper.getInterAdListener(helper).onClick(index, (String) payload);
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            }
        }
    }
}
