/*
 * Static adapter with a private constructor; its one method sets a PresageOptinVideoCallback on a
 * PresageOptinVideo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

/** Ogury Presage's opt-in video callback, as the bridge's natives reach it. */
public final class PresageAds {

    private PresageAds() {
    }

    public static void bind(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        video.setOptinVideoCallback(callback);
    }
}
