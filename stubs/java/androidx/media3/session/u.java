package androidx.media3.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaDescriptionCompat;

// Stand-in for media3-session's LegacyConversions (package-private there): hands on to it.
public final class u {
    private u() {}

    public static MediaBrowserCompat.MediaItem b(MediaItem mediaItem, Bitmap artworkBitmap) {
        return LegacyConversions.convertToBrowserItem(mediaItem, artworkBitmap);
    }

    public static MediaLibraryService.LibraryParams j(Context context, Bundle legacyBundle) {
        return LegacyConversions.convertToLibraryParams(context, legacyBundle);
    }

    public static MediaDescriptionCompat k(MediaItem mediaItem, Bitmap artworkBitmap) {
        return LegacyConversions.convertToMediaDescriptionCompat(mediaItem, artworkBitmap);
    }

    public static long t(int mediaItemIndex) {
        return LegacyConversions.convertToQueueItemId(mediaItemIndex);
    }
}
