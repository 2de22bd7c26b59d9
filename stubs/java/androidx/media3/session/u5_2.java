package androidx.media3.session;

import android.os.Parcelable;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

// Stand-in for media3-session's MediaUtils (package-private there): hands on to it.
public final class u5_2 {
    private u5_2() {}

    public static boolean a(f6 first, f6 second) {
        return MediaUtils.areSessionPositionInfosInSamePeriodOrAd(first.a, second.a);
    }

    public static void f(Player player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(player, mediaItemsWithStartPosition);
    }

    public static <T extends Parcelable> ArrayList<T> g(List<T> list) {
        return new ArrayList<>(MediaUtils.truncateListBySize(list, MediaUtils.TRANSACTION_SIZE_LIMIT_IN_BYTES));
    }
}
