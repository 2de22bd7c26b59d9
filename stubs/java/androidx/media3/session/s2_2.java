package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for media3-session's MediaLibraryServiceLegacyStub conversion of an item result to a
// legacy browser item (null when there is none).
public final class s2_2 implements AsyncFunction<LibraryResult<MediaItem>, Object> {
    public final y2 a;

    public s2_2(y2 legacyStub, int kind) {
        this.a = legacyStub;
    }

    @Override
    public ListenableFuture<Object> apply(LibraryResult<MediaItem> result) {
        if (result == null || result.resultCode != 0 || result.value == null) {
            return Futures.immediateFuture(null);
        }
        return Futures.immediateFuture(u.b(result.value, null));
    }
}
