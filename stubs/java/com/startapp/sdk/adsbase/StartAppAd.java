// Stand-in for Start.io's StartAppAd (no registry serves the Start.io SDK): a full-screen ad that
// loads, shows nothing and closes; a rewarded video plays to its end, so its video listener hears
// it completed. An ad shows once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {

    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode mode;
    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        super(context);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        post(() -> {
            ready = true;
            listener.onReceiveAd(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * In this stub nothing is drawn and all events come at once, while Start.io shows the ad on
     * screen until the user closes it.
     */
    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            post(() -> listener.adNotDisplayed(this));
            return false;
        }
        ready = false;
        post(() -> {
            listener.adDisplayed(this);
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            listener.adHidden(this);
        });
        return true;
    }
}
