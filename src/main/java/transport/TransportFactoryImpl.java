/*
 * TransportFactory that creates EventTransports sharing one context and one sender, each with its
 * own name, transformer and encoding. The three-argument getTransport defaults to the proto
 * encoding and delegates to the four-argument version, so both check the encoding against the
 * supported set before building anything.
 */
package transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {

    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportContext;
    public final TransportSender sender;

    public TransportFactoryImpl(
            Set<Encoding> supportedEncodings,
            TransportContext transportContext,
            TransportSender sender) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.sender = sender;
    }

    @Override
    public <T> Transport<T> getTransport(
            String transportName, Class<T> payloadType, Transformer<T, byte[]> transformer) {
        // Example: if supportedEncodings lacks proto, this call also throws
        // IllegalArgumentException from the check below.
        return getTransport(transportName, payloadType, Encoding.of("proto"), transformer);
    }

    @Override
    public <T> Transport<T> getTransport(
            String transportName,
            Class<T> payloadType,
            Encoding encoding,
            Transformer<T, byte[]> transformer) {
        // An unsupported encoding fails here, when the transport is requested, rather than when an
        // event is later sent; the message lists the supported set.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported by this factory. Supported encodings are: %s.",
                            encoding, supportedEncodings));
        }
        // Each call returns a new transport; context and sender are shared by every transport this
        // factory creates.
        return new EventTransport<T>(transportContext, transportName, encoding, transformer, sender);
    }
}
