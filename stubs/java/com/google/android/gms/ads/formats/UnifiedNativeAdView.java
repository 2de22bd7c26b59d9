// Stand-in for Google Mobile Ads' UnifiedNativeAdView (no registry serves play-services-ads): a unified native ad's views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    private View iconView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }
}
