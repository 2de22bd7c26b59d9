// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a
// resolver that counts the refreshes asked of it.
package io.grpc.internal;

public class j7 {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
