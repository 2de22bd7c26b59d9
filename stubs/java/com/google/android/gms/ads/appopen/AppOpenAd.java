// Stand-in for Google Mobile Ads' AppOpenAd (no registry serves play-services-ads): loads, shows
// nothing and closes.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Context and request are ignored, and any non-empty id loads; the real AppOpenAd requests
        // the ad over the network.
        load(adUnitId, new AppOpenAd(), callback);
    }

    public void show(Activity activity) {
        showAd(activity, () -> { });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
