// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the z4 its task works on.
package io.grpc.internal;

public class v4_2 {
    public final z4 d;

    public v4_2(z4 channel) {
        this.d = channel;
    }
}
