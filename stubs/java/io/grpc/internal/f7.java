// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a
// retriable stream with its listener (u), its closed flag (z) and the substream it last drained.
package io.grpc.internal;

public class f7 {
    public final StreamListener u;
    public volatile boolean z;
    public Object drained;

    public f7(StreamListener listener) {
        this.u = listener;
    }

    public void e(Object substream) {
        drained = substream;
    }
}
