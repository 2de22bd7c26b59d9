/*
 * SafeRunnable that removes the given SdkTask from the ViewHierarchyMonitor when it runs. Both are
 * fixed at construction, so the task can be posted now and run later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Takes an observer from the monitor of the app's screens. */
public final class RemoveObserverTask extends SafeRunnable {

    public final ViewHierarchyMonitor monitor;
    public final SdkTask observer;

    public RemoveObserverTask(ViewHierarchyMonitor monitor, SdkTask observer) {
        this.monitor = monitor;
        this.observer = observer;
    }

    @Override
    public final void doWork() {
        monitor.removeObserver(observer);
    }
}
