/*
 * Checks that TransportFactoryImpl's transports turn each event into bytes and write them, through
 * one PayloadSender, to the given stream. An encoding outside the supported set is refused. A
 * failed write reaches the schedule callback and the owner's listener.
 */
package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TransportFactoryImplTest {
    /**
     * Collects every exception that the owner's listener receives in onSendingFailed.
     */
    private final List<Object> failures = new ArrayList<>();
    private final Transport owner = new Transport(new Transport.Listener() {
        @Override
        public void onTransportReady(String name, Transport transport) {
        }

        @Override
        public void onSendingFailed(List events, Exception exception) {
            failures.add(exception);
        }
    });

    private TransportFactoryImpl factory(OutputStream out) {
        // Only "proto" is supported, and every transport from one factory writes through the same
        // PayloadSender and stream.
        return new TransportFactoryImpl(Collections.singleton(Encoding.of("proto")),
                TransportContext.builder().setBackendName("cct").build(), new PayloadSender(owner, out));
    }

    @Test
    public void sendsTheTransformedPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        com.google.android.datatransport.Transport<String> transport =
                factory(out).getTransport("logs", String.class, s -> s.getBytes(StandardCharsets.UTF_8));
        transport.send(Event.ofData("hello"));
        Object[] result = new Object[] {"unset"};
        // A one-element array lets the lambda record its argument; the "unset" value shows that
        // the callback ran and was given null on success.
        transport.schedule(Event.ofTelemetry("!"), e -> result[0] = e);
        // Both payloads are written in call order with nothing between them: "hello", then "!".
        assertEquals("hello!", out.toString());
        assertNull(result[0]);
    }

    @Test
    public void rejectsAnUnsupportedEncoding() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> factory(new ByteArrayOutputStream()).getTransport("logs", String.class, Encoding.of("json"), String::getBytes));
        // Only the end of the message is checked; it names the refused encoding and lists the
        // supported set.
        assertTrue(e.getMessage(), e.getMessage().endsWith("\"json\"} is not supported by this factory. Supported encodings are: [Encoding{name=\"proto\"}]."));
    }

    @Test
    public void aFailedWriteReachesTheCallbackAndTheOpenOwner() {
        IOException failure = new IOException("disk full");
        // Every write throws the same IOException object, so identity can be checked later.
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw failure;
            }
        };
        com.google.android.datatransport.Transport<String> transport = factory(broken).getTransport("logs", String.class, String::getBytes);
        Object[] result = new Object[1];
        transport.schedule(Event.ofData("x"), e -> result[0] = e);
        // The failure is handed to the callback before schedule returns, as the assertion follows
        // with no waiting.
        assertSame(failure, result[0]);
        owner.closed = true;
        transport.send(Event.ofData("y"));
        // After both failed writes, the listener holds exactly one entry, that same IOException.
        assertEquals(Collections.singletonList(failure), failures);
    }
}
