// Stand-in shared by the Google Mobile Ads full-screen ads (no registry serves
// play-services-ads): an ad loads unless its ad unit id is empty, shows nothing and closes; an ad
// shows once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <T extends FullScreenAd> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Runs whileShown between the show and the close.
    protected void showAd(Activity activity, Runnable whileShown) {
        FullScreenContentCallback current = callback;
        if (shown) {
            post(() -> {
                if (current != null) current.onAdFailedToShowFullScreenContent(new AdError(3, "The ad has already been shown"));
            });
            return;
        }
        shown = true;
        // No content is shown: showed, whileShown and dismissed run back to back in one posted
        // task, while real ads dismiss only when the user closes them.
        post(() -> {
            if (current != null) current.onAdShowedFullScreenContent();
            whileShown.run();
            if (current != null) current.onAdDismissedFullScreenContent();
        });
    }
}
