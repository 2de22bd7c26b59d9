// Stand-in for Start.io's VideoListener (no registry serves the Start.io SDK).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
