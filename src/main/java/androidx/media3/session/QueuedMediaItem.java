/*
 * An immutable holder of a MediaItem and two long values. Equality and hashing both cover all
 * three fields, so two entries with the same item and the same numbers are interchangeable as keys
 * in hashed collections.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

/** A queue entry of the session's legacy timeline: the media item, its queue id and its duration. */
public final class QueuedMediaItem {
    public final MediaItem a;
    public final long b;
    public final long c;

    public QueuedMediaItem(MediaItem mediaItem, long queueId, long durationMs) {
        this.a = mediaItem;
        this.b = queueId;
        this.c = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedMediaItem)) {
            return false;
        }
        // The long comparison of b runs first, so entries with different queue ids are rejected
        // without calling MediaItem.equals.
        QueuedMediaItem other = (QueuedMediaItem) obj;
        // a must be non-null here, or this throws NullPointerException.
        return this.b == other.b && this.a.equals(other.a) && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        long j = this.b;
        // Each long folds its halves as Long.hashCode does. 217 is 7 * 31, so this is a
        // 31-multiplier chain over b, then a, then c.
        int hashCode = (this.a.hashCode() + ((((int) (j ^ (j >>> 32))) + 217) * 31)) * 31;
        // Example: with c = 5 the fold gives 5, which is added last without a further multiply by
        // 31.
        long j2 = this.c;
        return ((int) (j2 ^ (j2 >>> 32))) + hashCode;
    }
}
