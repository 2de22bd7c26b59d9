/*
 * Fluent builder for TransportEvent: each setter stores one value and returns the builder so calls
 * chain, and build copies the current values into a new event. Nothing is checked, so any field
 * left unset is null in the event, and a null transformer or event only fails later, when payload
 * bytes are asked for. The builder can be reused, and later setter calls do not change events
 * already built.
 */
package transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class TransportEventBuilder {
    private TransportContext transportContext;
    private Event event;
    private String transportName;
    private Transformer transformer;
    private Encoding encoding;

    public TransportEventBuilder setTransportContext(TransportContext transportContext) {
        this.transportContext = transportContext;
        return this;
    }

    public TransportEventBuilder setEvent(Event event) {
        this.event = event;
        return this;
    }

    public TransportEventBuilder setTransportName(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public TransportEventBuilder setTransformer(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public TransportEventBuilder setEncoding(Encoding encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * Each call makes a new event from the values stored so far.
     */
    public TransportEvent build() {
        return new TransportEvent(transportContext, event, transportName, transformer, encoding);
    }
}
