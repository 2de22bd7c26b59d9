/*
 * Empty versions of every ActivityListener method, so a subclass overrides only the events it
 * handles. ActivityCallbacksImpl, for example, overrides only onActivityCreated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/** An activity listener that overrides only the callbacks it needs. */
public abstract class ActivityCallbacks implements ActivityListener {

    /**
     * Unlike Application's callback, this hook gets no Bundle; ActivityTrackerImpl drops it.
     */
    @Override
    public void onActivityPreCreated(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * ActivityTrackerImpl calls this after onActivityDestroyed, once the activity has left its
     * list.
     */
    @Override
    public void onActivityRemoved(Activity activity) {
    }
}
