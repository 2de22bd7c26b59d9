// Stand-in for Google Mobile Ads' InterstitialAd (no registry serves play-services-ads): loads,
// shows nothing and closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context and request go unused, unlike the real SDK's load.
        load(adUnitId, new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        showAd(activity, () -> { });
    }
}
