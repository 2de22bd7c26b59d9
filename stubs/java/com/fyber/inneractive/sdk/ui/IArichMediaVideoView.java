// Stand-in for Fyber Marketplace's IArichMediaVideoView (no registry serves the Inneractive SDK): a type the ad-quality bridge names.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {

    /** Gets a rich media video view's events. */
    public interface BaseVideoViewListener {
    }
}
