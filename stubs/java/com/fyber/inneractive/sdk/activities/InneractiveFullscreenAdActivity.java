// Stand-in for Fyber Marketplace's InneractiveFullscreenAdActivity (no registry serves the Inneractive SDK): the activity a fullscreen ad shows in.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InneractiveFullscreenAdActivity extends Activity {

    private ViewGroup layout;

    /** The frame the ad shows in, made on first use. */
    public ViewGroup getLayout() {
        if (layout == null) {
            layout = new FrameLayout(this);
        }
        return layout;
    }
}
