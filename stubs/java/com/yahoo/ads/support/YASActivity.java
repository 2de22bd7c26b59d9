// Stand-in for Yahoo Ads' YASActivity (no registry serves the Yahoo Mobile SDK): the activity ads show in.
package com.yahoo.ads.support;

import android.app.Activity;

public class YASActivity extends Activity {

    /** The options an ad's activity is started with. */
    public static class YASActivityConfig {
    }
}
