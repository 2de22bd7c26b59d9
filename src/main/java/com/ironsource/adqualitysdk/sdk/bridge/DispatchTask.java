/*
 * Defers a single dispatch: when run, the task hands its report item and tag to the handler
 * reached through the owner's sending field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DispatchTask extends SafeRunnable {
    public final EventReplyHandler owner;
    public final ReportItem item;
    public final String tag;

    public DispatchTask(EventReplyHandler owner, ReportItem item, String tag) {
        this.owner = owner;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final void doWork() {
        // The handler is looked up through owner.sending when the task runs, not when it is built.
        owner.sending.handler.dispatch(item, tag);
    }
}
