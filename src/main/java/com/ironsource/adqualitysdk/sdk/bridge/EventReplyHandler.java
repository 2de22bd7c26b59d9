/*
 * Receives the server's reply to a sending of tracked events and turns it into a posted task for
 * the sending's handler. A 2xx reply removes the sent tasks from the tracker and posts
 * SuccessTask; a 403 reposts the tracker's pending requests; any other status is logged. Every
 * non-2xx reply ends in ErrorResponseTask, and a transport failure ends in FailureTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class EventReplyHandler implements ResultListener {

    public static final char[] EMPTY_CHARS = {};

    public final EventSending sending;

    public EventReplyHandler(EventSending sending) {
        this.sending = sending;
    }

    @Override
    public final void onFailure(ReportItem item, String message) {
        // The failure is not handled here; it is posted so the sending's handler hears of it
        // through FailureTask.
        AdEvent.post(new FailureTask(this, item, message));
    }

    @Override
    public final void onResponse(ReportItem item) {
        int statusCode = item.getMeta().getStatusCode();
        String body = item.getMeta().getBody();

        if (statusCode >= 200 && statusCode <= 299) {
            // valid status
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            DeveloperLog.logWithValue(decode(9 - (ViewConfiguration.getFadingEdgeLength() >> 16), ViewConfiguration.getLongPressTimeout() >> 16, (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 65425)).intern(),
                    decode(37 - KeyEvent.getDeadChar(0, 0), 9 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), sending.logTag);
            for (TrackingTask task : sending.tasks) {
                // The names of the tasks just sent are removed from the owner's tracker before
                // success is posted.
                ActivityTracker.getInstance(sending.owner).remove(task.getName());
            }
            AdEvent.post(new SuccessTask(this, item));
            // Returning here keeps a 2xx reply from also reaching ErrorResponseTask.
            return;
        }
        // invalid status
        if (statusCode == 403) {
            // Holding the owner's lock while the pending requests are read keeps other code that
            // synchronizes on the owner from changing them during the loop.
            synchronized (sending.owner) {
                for (RequestExecutor.PendingRequest pendingRequest : ActivityTracker.getPendingRequests(sending.owner)) {
                    AdEvent.post(new PendingRequestTask(pendingRequest));
                }
            }
        } else {
            // For a 404 this branch logs the status and body, then, like a 403, falls through to
            // ErrorResponseTask.
            long threadId = SystemClock.currentThreadTimeMillis();
            long tag = SystemClock.currentThreadTimeMillis();
            DeveloperLog.logInfo(decode((threadId < -1L ? -1 : threadId == -1L ? 0 : 1) + 8, 1 - (tag < -1L ? -1 : tag == -1L ? 0 : 1), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 65425)).intern(),
                    decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 51, 46 - Gravity.getAbsoluteGravity(0, 0), (char) ExpandableListView.getPackedPositionType(0L)).intern()
                            + statusCode
                            + decode(49 - AndroidCharacter.getMirror('0'), 97 - Gravity.getAbsoluteGravity(0, 0), (char) (KeyEvent.normalizeMetaState(0) + 44010)).intern()
                            + body);
        }
        AdEvent.post(new ErrorResponseTask(this, item, statusCode, body));
    }

    // Decodes an obfuscated string from the shared character table
    public static String decode(int arrayLength, int xor, char key) {
        // index is a static field shared by every call, so the lock keeps two threads from
        // advancing one loop counter.
        synchronized (CharDecoderState.lock) {
            char[] decodedBytes = new char[arrayLength];
            for (CharDecoderState.index = 0; CharDecoderState.index < arrayLength; CharDecoderState.index++) {
                decodedBytes[CharDecoderState.index]
                        = (char) (EMPTY_CHARS[xor + CharDecoderState.index]
                        ^ CharDecoderState.index * 8196435736631520953L
                        ^ key);
            }
            return new String(decodedBytes);
        }
    }
}
