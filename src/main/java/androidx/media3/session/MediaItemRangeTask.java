/*
 * Range operation on a player's media items that works as either a replace task or a remove task;
 * both forms map the stored indices through b first.
 */
package androidx.media3.session;

import java.util.List;

/** Changes a range of the player's items after mapping both indices through {@link #b}. */
public final class MediaItemRangeTask implements m5, n5_2 {
    public final q5_2 b;
    public final int c;
    public final int d;

    public MediaItemRangeTask(q5_2 resolver, int fromIndex, int toIndex) {
        this.b = resolver;
        this.c = fromIndex;
        this.d = toIndex;
    }

    /**
     * Example: c 1 and d 3 map to b.g(..., 1) and b.g(..., 3), evaluated in that order, and the
     * list replaces the items between the mapped bounds.
     */
    @Override
    public void a(a6_2 player, MediaSession.ControllerInfo controllerInfo, List list) {
        // Each bound goes through b separately, with the same controller and player.
        player.replaceMediaItems(this.b.g(controllerInfo, player, this.c), this.b.g(controllerInfo, player, this.d), list);
    }

    @Override
    public void c(a6_2 player, MediaSession.ControllerInfo controllerInfo) {
        // Uses the same index mapping as a, but removes the mapped range instead of replacing it.
        player.removeMediaItems(this.b.g(controllerInfo, player, this.c), this.b.g(controllerInfo, player, this.d));
    }
}
