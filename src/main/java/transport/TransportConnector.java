/*
 * Keeps the Transport.Listener that is told through onTransportReady; the class only stores it.
 */
package transport;

/**
 * Hands a named transport to its listener once it is ready.
 */
public final class TransportConnector {
    public final Transport.Listener listener;

    public TransportConnector(Transport.Listener listener) {
        this.listener = listener;
    }
}
