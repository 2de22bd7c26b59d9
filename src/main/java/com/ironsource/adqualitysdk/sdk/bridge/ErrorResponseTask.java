/*
 * Carries a non-2xx reply from EventReplyHandler to the sending's progress handler as a posted
 * runnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The server refused the events: tells the sending's handler its status and reply. */
public final class ErrorResponseTask extends SafeRunnable {

    public final EventReplyHandler owner;
    public final ReportItem item;
    public final int statusCode;
    public final String body;

    public ErrorResponseTask(EventReplyHandler owner, ReportItem item, int statusCode, String body) {
        this.owner = owner;
        this.item = item;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final void doWork() {
        // The handler is read from the owner's sending when the task runs, not when it was built.
        owner.sending.handler.onError(item, statusCode, body);
    }
}
