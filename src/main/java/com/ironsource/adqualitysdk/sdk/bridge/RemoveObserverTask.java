package com.ironsource.adqualitysdk.sdk.bridge;

/** Takes an observer from the monitor of the app's screens. */
public final class RemoveObserverTask extends SafeRunnable {

    public final ViewHierarchyMonitor monitor;
    public final Task2 observer;

    public RemoveObserverTask(ViewHierarchyMonitor monitor, Task2 observer) {
        this.monitor = monitor;
        this.observer = observer;
    }

    @Override
    public final void doWork() {
        monitor.removeObserver(observer);
    }
}
