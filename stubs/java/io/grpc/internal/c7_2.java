// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a holder
// of the f7 its task works on.
package io.grpc.internal;

public class c7_2 {
    public final f7 b;

    public c7_2(f7 stream) {
        this.b = stream;
    }
}
