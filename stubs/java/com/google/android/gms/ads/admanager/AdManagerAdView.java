// Stand-in for Google Mobile Ads' AdManagerAdView (no registry serves play-services-ads): an Ad Manager banner of an ad unit.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {

    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }
}
