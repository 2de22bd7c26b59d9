package androidx.browser.trusted;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

// Stand-in for androidx.browser's ConnectionHolder state: d is 0 connecting, 1 connected (f),
// 2 disconnected, 3 failed (h); g holds the completers waiting for the connection.
public final class b {
    public int d;
    public TrustedWebActivityServiceConnection f;
    public final List<CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>> g = new ArrayList<>();
    public Exception h;
}
