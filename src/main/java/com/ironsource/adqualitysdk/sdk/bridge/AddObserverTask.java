/*
 * Worker task that adds one observer to a ViewHierarchyMonitor when it runs, rather than when it
 * is built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Adds an observer to the monitor of the app's screens. */
public final class AddObserverTask extends SafeRunnable {

    public final ViewHierarchyMonitor monitor;
    public final SdkTask observer;

    public AddObserverTask(ViewHierarchyMonitor monitor, SdkTask observer) {
        this.monitor = monitor;
        this.observer = observer;
    }

    @Override
    public final void doWork() {
        monitor.addObserver(observer);
    }
}
