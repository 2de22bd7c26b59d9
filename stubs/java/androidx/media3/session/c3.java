/*
 * Routes library calls to the callback F. M answers a system UI request for recent items from the
 * session's onPlaybackResumption, and otherwise asks F for the root. N records a subscription
 * before asking F, and O drops it. P reads a finished future's result, giving null when the future
 * failed or was cancelled.
 */
package androidx.media3.session;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.source.g0_2;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// Stand-in for media3-session's MediaLibrarySessionImpl: library calls go to the app's
// MediaLibrarySession.Callback F; subscriptions are kept per controller.
public class c3 extends c4 {
    public final Context f;
    public final MediaLibraryService.MediaLibrarySession E;
    public final MediaLibraryService.MediaLibrarySession.Callback F;
    private final Multimap<MediaSession.ControllerInfo, String> subscriptions = HashMultimap.create();

    public c3(Context context, MediaLibraryService.MediaLibrarySession session, MediaLibraryService.MediaLibrarySession.Callback callback, a6_2 player) {
        super(context, session, callback, player);
        this.f = context;
        this.E = session;
        this.F = callback;
    }

    public ListenableFuture<LibraryResult<MediaItem>> M(MediaSession.ControllerInfo browser, MediaLibraryService.LibraryParams params) {
        // The system UI asking for recent items gets the item playback would resume with.
        if (params != null && params.isRecent && p(browser)) {
            SettableFuture<LibraryResult<MediaItem>> result = SettableFuture.create();
            Futures.addCallback(e.onPlaybackResumption(k, z(browser)), new RecentMediaItemCallback(result, params), MoreExecutors.directExecutor());
            return result;
        }
        return Assertions.checkNotNull(F.onGetLibraryRoot(E, z(browser), params), "onGetLibraryRoot must return non-null future");
    }

    public ListenableFuture<LibraryResult<Void>> N(MediaSession.ControllerInfo browser, String parentId, MediaLibraryService.LibraryParams params) {
        synchronized (subscriptions) {
            subscriptions.put(browser, parentId);
        }
        ListenableFuture<LibraryResult<Void>> future = Assertions.checkNotNull(F.onSubscribe(E, z(browser), parentId, params), "onSubscribe must return non-null future");
        // A failed subscription is dropped again.
        future.addListener(new g0_2(4, this, future, browser, parentId), new androidx.media3.common.i0_2(this, 3));
        return future;
    }

    public void O(MediaSession.ControllerInfo browser, String parentId) {
        synchronized (subscriptions) {
            subscriptions.remove(browser, parentId);
        }
    }

    public static LibraryResult<?> P(ListenableFuture<?> future) {
        try {
            return (LibraryResult<?>) Futures.getDone(future);
        } catch (CancellationException | ExecutionException e) {
            Log.w("MSImplBase", "Library operation failed", e);
            return null;
        }
    }
}
