/*
 * Starts activity following through the shared AppActivityTracker, from an activity or from the
 * application alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

/** Has the SDK follow the app's activities from its start, with the current activity if there is one. */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static void registerActivity(Activity activity) {
        // The activity's own application is used, and the activity is given as the current one.
        AppActivityTracker.getInstance().initialize(activity.getApplication(), activity);
    }

    public static void registerApplication(Application application) {
        // With only the application there is no current activity, so null is passed.
        AppActivityTracker.getInstance().initialize(application, null);
    }
}
