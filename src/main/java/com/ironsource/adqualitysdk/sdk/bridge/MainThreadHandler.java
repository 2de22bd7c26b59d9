/*
 * Android Handler that turns MSG_EXEC_PENDING_BROADCASTS messages into a
 * LocalBroadcaster.executePending call on the handler's looper thread. Any other message code
 * falls through to Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Runs a [LocalBroadcaster]'s pending broadcasts on the main thread. */
public final class MainThreadHandler extends Handler {

    static final int MSG_EXEC_PENDING_BROADCASTS = 1;

    private final LocalBroadcaster broadcaster;

    /**
     * Messages are handled on the thread of the looper given here, so the broadcasts run on the
     * main thread only when the main looper is passed.
     */
    public MainThreadHandler(LocalBroadcaster broadcaster, Looper looper) {
        super(looper);
        this.broadcaster = broadcaster;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_EXEC_PENDING_BROADCASTS) {
            LocalBroadcaster.executePending(broadcaster);
        } else {
            super.handleMessage(msg);
        }
    }
}
