// Stand-in for Google Mobile Ads' AdView (no registry serves play-services-ads): a banner view and its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Only stored; this stub never calls it, unlike the real AdView.
     */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
