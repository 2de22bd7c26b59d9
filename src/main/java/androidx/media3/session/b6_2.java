package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class b6_2 {
    public final MediaItem a;
    public final long b;
    public final long c;

    public b6_2(MediaItem mediaItem, long j, long j2) {
        this.a = mediaItem;
        this.b = j;
        this.c = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b6_2)) {
            return false;
        }
        b6_2 other = (b6_2) obj;
        // a must be non-null here, or this throws NullPointerException.
        return this.b == other.b && this.a.equals(other.a) && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        long j = this.b;
        // Each long folds its halves as Long.hashCode does. 217 is 7 * 31, so this is a
        // 31-multiplier chain over b, then a, then c.
        int hashCode = (this.a.hashCode() + ((((int) (j ^ (j >>> 32))) + 217) * 31)) * 31;
        long j2 = this.c;
        return ((int) (j2 ^ (j2 >>> 32))) + hashCode;
    }
}
