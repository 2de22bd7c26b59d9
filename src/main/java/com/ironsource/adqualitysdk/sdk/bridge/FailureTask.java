package com.ironsource.adqualitysdk.sdk.bridge;

/** The events didn't reach the server: tells the sending's handler why. */
public final class FailureTask extends SafeRunnable {

    public final EventReplyHandler owner;
    public final ReportItem item;
    public final String message;

    public FailureTask(EventReplyHandler owner, ReportItem item, String message) {
        this.owner = owner;
        this.item = item;
        this.message = message;
    }

    @Override
    public final void doWork() {
        owner.sending.handler.onFailure(item, message);
    }
}
