package androidx.media3.session;

import androidx.media3.common.util.Log;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// Stand-in for media3-session's MediaLibraryServiceLegacyStub reply: sends the future's value to
// the legacy result, or null when it failed.
public final class t2 implements Runnable {
    public final ListenableFuture<?> a;
    public final MediaBrowserServiceCompat.Result<Object> b;

    @SuppressWarnings("unchecked")
    public t2(ListenableFuture<?> future, MediaBrowserServiceCompat.Result<?> result, int kind) {
        this.a = future;
        this.b = (MediaBrowserServiceCompat.Result<Object>) result;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(a);
        } catch (CancellationException | ExecutionException e) {
            Log.d("MLSLegacyStub", "Library operation failed", e);
            value = null;
        }
        b.sendResult(value);
    }
}
