/*
 * Single-method interface through which EventTransport delivers a built TransportEvent together
 * with the caller's schedule callback.
 */
package transport;

import com.google.android.datatransport.TransportScheduleCallback;

public interface TransportSender {

    void send(TransportEvent transportEvent, TransportScheduleCallback callback);
}
