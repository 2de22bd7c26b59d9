// Stand-in for grpc-okhttp's package-private TransportExceptionHandler (obfuscated name).
package io.grpc.okhttp;

public interface d_2 {

    void a(Throwable exception);
}
