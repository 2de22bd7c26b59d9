// Stand-in for grpc-okhttp's AsyncSink (obfuscated name; the served jar keeps its fields
// private): the buffered bytes (c), the sink they go to (k), its socket (l) and the handler of
// transport failures (f).
package io.grpc.okhttp;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public class c_2 {
    public final Buffer c = new Buffer();
    public final d_2 f;
    public Sink k;
    public Socket l;

    public c_2(Sink sink, Socket socket, d_2 failureHandler) {
        this.k = sink;
        this.l = socket;
        this.f = failureHandler;
    }
}
