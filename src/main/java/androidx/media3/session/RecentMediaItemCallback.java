/*
 * Completes a settable future with a LibraryResult once a future of MediaItemsWithStartPosition
 * settles. A failure becomes ERROR_UNKNOWN, an empty list becomes ERROR_INVALID_STATE, and
 * otherwise the future gets a one-item list. Every result carries the library params given at
 * construction.
 */
package androidx.media3.session;

import androidx.media3.common.util.Log;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

public final class RecentMediaItemCallback implements FutureCallback {
    /**
     * The future this callback completes. Exactly one of onFailure or onSuccess sets it.
     */
    public final SettableFuture b;
    /**
     * Attached unchanged to every result, whether it is an error or an item list.
     */
    public final MediaLibraryService.LibraryParams c;

    public RecentMediaItemCallback(SettableFuture resultFuture, MediaLibraryService.LibraryParams libraryParams) {
        this.b = resultFuture;
        this.c = libraryParams;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        // Any failure becomes an error result with the same params, and the cause is logged.
        this.b.set(LibraryResult.ofError(SessionError.ERROR_UNKNOWN, this.c));
        // The log is written after set, so listeners of b may already have run when the message
        // appears.
        Log.e("MediaSessionImpl", "Failed fetching recent media item at boot time: " + th.getMessage(), th);
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the source future yields another type. Clamp
        // example: startIndex 5 with 3 items gives min(5, 2) = 2, and a negative startIndex gives
        // 0.
        MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition = (MediaSession.MediaItemsWithStartPosition) obj;
        // An empty list is reported with a different error code from a failure.
        if (mediaItemsWithStartPosition.mediaItems.isEmpty()) {
            this.b.set(LibraryResult.ofError(SessionError.ERROR_INVALID_STATE, this.c));
            return;
        }
        // Clamp the start index into the bounds of the returned item list.
        int max = Math.max(0, Math.min(mediaItemsWithStartPosition.startIndex, mediaItemsWithStartPosition.mediaItems.size() - 1));
        // Only the item at the clamped index is returned, as a one-element list.
        this.b.set(LibraryResult.ofItemList(ImmutableList.of(mediaItemsWithStartPosition.mediaItems.get(max)), this.c));
    }
}
