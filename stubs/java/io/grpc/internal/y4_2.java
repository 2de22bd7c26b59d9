// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the k3_2 its task works on.
package io.grpc.internal;

public class y4_2 {
    public final k3_2 f;

    public y4_2(k3_2 part) {
        this.f = part;
    }
}
