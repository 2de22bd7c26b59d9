// Stand-in for Fyber Marketplace's InneractiveRichMediaVideoPlayerActivityCore (no registry serves the Inneractive SDK): the activity rich media videos play in.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
