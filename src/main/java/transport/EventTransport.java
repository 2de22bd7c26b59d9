/*
 * Transport that turns each event into a TransportEvent carrying this transport's fixed context,
 * name, transformer and encoding, and hands it with the caller's callback to the shared
 * TransportSender. send goes through schedule with a ScheduleCallback built from 2, so both paths
 * build events the same way; when and how delivery happens is up to the sender.
 */
package transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

import app.playback.ScheduleCallback;

public final class EventTransport<T> implements Transport<T> {

    public final TransportContext transportContext;
    public final String transportName;
    public final Encoding encoding;
    public final Transformer<T, byte[]> transformer;
    public final TransportSender sender;

    public EventTransport(
            TransportContext transportContext,
            String name,
            Encoding encoding,
            Transformer<T, byte[]> transformer,
            TransportSender sender) {
        this.transportContext = transportContext;
        this.transportName = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sender = sender;
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        // A new builder on each call, so concurrent schedule calls share no builder state.
        TransportEventBuilder transportEventBuilder = new TransportEventBuilder();
        transportEventBuilder.setTransportContext(transportContext);
        transportEventBuilder.setEvent(event);
        transportEventBuilder.setTransportName(transportName);
        transportEventBuilder.setTransformer(transformer);
        transportEventBuilder.setEncoding(encoding);
        // The event is fully built before send is called, and the callback reaches the sender
        // unchanged.
        sender.send(transportEventBuilder.build(), callback);
    }

    @Override
    public void send(Event<T> event) {
        this.schedule(event, new ScheduleCallback(2));
    }
}
