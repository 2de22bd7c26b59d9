// Stand-in for Pangle's BannerExpressView (no registry serves the Pangle SDK): a banner view and its listener.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public class BannerExpressView extends FrameLayout {

    private PAGBannerAdWrapperListener listener;

    public BannerExpressView(Context context) {
        super(context);
    }

    public void setBannerAdListener(PAGBannerAdWrapperListener listener) {
        this.listener = listener;
    }
}
