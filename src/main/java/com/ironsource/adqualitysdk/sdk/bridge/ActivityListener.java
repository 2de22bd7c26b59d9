/*
 * Nine lifecycle hooks that mirror Application.ActivityLifecycleCallbacks, without the Bundle on
 * pre-create and with an extra removal hook. ActivityTrackerImpl calls them in the order the app
 * reports events, and calls onActivityRemoved only after dropping the activity from its own list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/** Gets the app's activity lifecycle from [AppActivityTracker]. */
public interface ActivityListener {

    void onActivityPreCreated(Activity activity);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    /** The activity is gone from the tracker after it was destroyed. */
    void onActivityRemoved(Activity activity);
}
