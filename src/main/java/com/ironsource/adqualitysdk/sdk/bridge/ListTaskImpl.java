/*
 * Sends a ready event to the session for each activity that stays resumed and passes the list
 * filter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;

/** Reports each listed activity that stays resumed to the session, as an activity event does. */
public final class ListTaskImpl implements ListTask {

    private final ActivityLifecycleReporter reporter;

    public ListTaskImpl(LifecycleEventHandler owner, List<String> activities) {
        // The reporter keeps the activity list as its filter and sends events for the owner's
        // session.
        this.reporter = new ActivityLifecycleReporter(owner, activities);
    }

    @Override
    public void onActivityReady(Activity activity) {
        // Activities outside the filter are ignored; only allowed ones are reported, with the
        // event name ready.
        if (LifecycleEventHandler.isActivityAllowed(activity, reporter.activityFilter)) {
            reporter.sendActivityEvent("ready", activity);
        }
    }
}
