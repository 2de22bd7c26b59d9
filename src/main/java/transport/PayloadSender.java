/*
 * Writes each event's transformed bytes directly to one output stream and reports the outcome
 * through the schedule callback.
 */
package transport;

import com.google.android.datatransport.TransportScheduleCallback;

import java.io.OutputStream;
import java.util.Collections;

/**
 * Writes each event's encoded payload to the output of its transport (owner). A failed write is
 * passed to the callback, and to the owner's listener while the owner is open.
 */
public final class PayloadSender implements TransportSender {
    public final Transport owner;
    public final OutputStream output;

    public PayloadSender(Transport owner, OutputStream output) {
        this.owner = owner;
        this.output = output;
    }

    @Override
    public void send(TransportEvent transportEvent, TransportScheduleCallback callback) {
        try {
            output.write(transportEvent.getPayloadBytes());
        } catch (Exception exception) {
            // Once the owner is closed its listener is skipped, but the callback still hears of
            // the failure.
            if (!owner.closed) owner.listener.onSendingFailed(Collections.singletonList(transportEvent), exception);
            callback.onSchedule(exception);
            // Returning here stops the success call below from running after a failure, so the
            // callback hears exactly once.
            return;
        }
        // A null exception tells the callback that the write succeeded.
        callback.onSchedule(null);
    }
}
