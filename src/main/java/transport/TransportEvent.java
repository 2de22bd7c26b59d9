/*
 * Immutable value carrying one event and its sending settings. The constructor is package-private,
 * so code outside the package builds it through TransportEventBuilder.
 */
package transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * One event on its way out: the event with the transport's context, name, encoding and the
 * transformer that turns its payload into bytes.
 */
public final class TransportEvent {
    public final TransportContext transportContext;
    public final Event event;
    public final String transportName;
    public final Transformer transformer;
    public final Encoding encoding;

    TransportEvent(TransportContext transportContext, Event event, String transportName, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.event = event;
        this.transportName = transportName;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public byte[] getPayloadBytes() {
        // The transformer turns the event's payload into bytes on every call, with no caching. It
        // must return a byte array, or the cast throws ClassCastException.
        return (byte[]) transformer.apply(event.getPayload());
    }
}
