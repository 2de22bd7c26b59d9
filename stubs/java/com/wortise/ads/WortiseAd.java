// Stand-in shared by the Wortise full-screen ads (no registry serves the Wortise SDK): an ad
// loads unless its ad unit id is empty, shows nothing and closes; a loaded ad shows once.
package com.wortise.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class WortiseAd {

    protected final Context context;
    protected final String adUnitId;
    private boolean available;

    protected WortiseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isAvailable() {
        return available;
    }

    public void loadAd() {
        post(() -> {
            available = adUnitId != null && !adUnitId.isEmpty();
            if (available) {
                onLoaded();
            } else {
                onFailedToLoad(AdError.INVALID_PARAMS);
            }
        });
    }

    /**
     * In this stub nothing is drawn, while Wortise shows the ad on screen until the user closes
     * it.
     */
    public void showAd() {
        boolean shown = available;
        available = false;
        post(() -> {
            if (shown) {
                onShownAndClosed();
            } else {
                onFailedToShow(AdError.NOT_AVAILABLE);
            }
        });
    }

    protected abstract void onLoaded();

    protected abstract void onFailedToLoad(AdError error);

    protected abstract void onShownAndClosed();

    protected abstract void onFailedToShow(AdError error);

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
