// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the k3_2 its task works on.
package io.grpc.internal;

public class o4 {
    public final k3_2 b;

    public o4(k3_2 part) {
        this.b = part;
    }
}
