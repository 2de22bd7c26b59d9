// Stand-in for Fyber Marketplace's InneractiveInternalBrowserActivity (no registry serves the Inneractive SDK): the activity of the internal browser.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {

    /** Gets the internal browser's events. */
    public interface InternalBrowserListener {
    }
}
