/*
 * Task posted for an activity event that runs the session commands meant for outside the caller's
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** The posted half of an activity event: runs the commands that don't run in the caller's thread. */
public final class LifecycleEventTask extends SafeRunnable {

    public final ActivityLifecycleReporter reporter;
    public final String eventType;
    public final List args;

    public LifecycleEventTask(ActivityLifecycleReporter reporter, String eventType, List args) {
        this.reporter = reporter;
        this.eventType = eventType;
        this.args = args;
    }

    @Override
    public final void doWork() {
        // false selects the commands that don't run in the caller's thread; the caller-thread ones
        // run elsewhere with true.
        reporter.dispatchEvent(eventType, false, args);
    }
}
