/*
 * Holds a transport's listener and its closed flag; PayloadSender reads both.
 */
package transport;

import java.util.List;

/**
 * The connection that payloads go out on: open until closed, with the listener that hears of it
 * becoming ready and of payloads that failed.
 */
public final class Transport {

    public interface Listener {
        void onTransportReady(String name, Transport transport);

        void onSendingFailed(List events, Exception exception);
    }

    public final Listener listener;
    /**
     * Volatile, so a close made on one thread is seen by senders on other threads; it starts
     * false, so a new transport is open.
     */
    public volatile boolean closed;

    public Transport(Listener listener) {
        this.listener = listener;
    }
}
