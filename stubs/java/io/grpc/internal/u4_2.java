// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the v4_2 its task works on.
package io.grpc.internal;

public class u4_2 {
    public final v4_2 d;

    public u4_2(v4_2 realChannel) {
        this.d = realChannel;
    }
}
