/*
 * Static adapters for Pangle. Ads and reward items become values through AdDescriber.describe, and
 * bindListener sets a banner listener on a BannerExpressView. The private constructor means the
 * class is used only through these methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

/** Pangle's ads, rewards and banner listeners, as the bridge's natives reach them. */
public final class PangleAds {

    private PangleAds() {
    }

    public static Object bind(PangleAd ad) {
        return AdDescriber.describe(ad);
    }

    public static Object describeReward(PAGRewardItem item) {
        return AdDescriber.describe(item);
    }

    public static void bindListener(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        view.setBannerAdListener(listener);
    }
}
