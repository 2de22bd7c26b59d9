// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// whose stream listener is told the stream is ready.
package io.grpc.internal;

public class p1_2 {
    public final StreamListener a;

    public p1_2(StreamListener listener) {
        this.a = listener;
    }
}
