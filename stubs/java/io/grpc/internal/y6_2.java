// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a task
// that drains one substream (b) through its stream (c.b).
package io.grpc.internal;

public class y6_2 {
    public final c7_2 c;
    public final Object b;

    public y6_2(c7_2 holder, Object substream) {
        this.c = holder;
        this.b = substream;
    }
}
