/*
 * Turns each created activity into an event through LifecycleEventHandler.createActivityEvent. It
 * passes that event to the owner's handleLifecycle under JsonKeys.ACTION_EVENT. All other
 * callbacks stay empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/** Reports each activity the app creates to the session's host, while the session watches handlers. */
public final class ActivityCallbacksImpl extends ActivityCallbacks {

    private final LifecycleEventHandler owner;

    public ActivityCallbacksImpl(LifecycleEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        owner.handleLifecycle(JsonKeys.ACTION_EVENT, LifecycleEventHandler.createActivityEvent(owner, activity, savedInstanceState));
    }
}
