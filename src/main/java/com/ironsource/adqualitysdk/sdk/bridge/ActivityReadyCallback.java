/*
 * A single callback that receives the activity judged ready and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Gets an activity that stayed resumed for a while. */
public interface ActivityReadyCallback {

    void onActivityReady(Activity activity);
}
