// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the ManagedClientTransport its task works on.
package io.grpc.internal;

public class f8_2 {
    public final ManagedClientTransport a;

    public f8_2(ManagedClientTransport transport) {
        this.a = transport;
    }
}
