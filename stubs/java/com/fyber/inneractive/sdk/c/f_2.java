// Stand-in for Fyber Marketplace's internal ad content (c.f_2) (no registry serves the Inneractive SDK): whether the ad is fullscreen or video and where a click goes.
package com.fyber.inneractive.sdk.c;

public class f_2 {

    private final boolean fullscreen;
    private final boolean video;
    private final String clickThroughUrl;

    public f_2(boolean fullscreen, boolean video, String clickThroughUrl) {
        this.fullscreen = fullscreen;
        this.video = video;
        this.clickThroughUrl = clickThroughUrl;
    }

    public boolean isFullscreenAd() {
        return fullscreen;
    }

    public boolean isVideoAd() {
        return video;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
