/*
 * Runs as a SafeRunnable whose doWork only schedules a DispatchTask through AdEvent.execute, so
 * the reply is handled by that task, not inline here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The server took the events: hands its reply to the sending's handler, tagged with its log tag. */
public final class SuccessTask extends SafeRunnable {

    public final EventReplyHandler owner;
    public final ReportItem item;

    public SuccessTask(EventReplyHandler owner, ReportItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void doWork() {
        // owner.sending is read when the task runs, not when it is built, so the log tag used is
        // the one current at run time.
        AdEvent.execute(new DispatchTask(owner, item, owner.sending.logTag));
    }
}
