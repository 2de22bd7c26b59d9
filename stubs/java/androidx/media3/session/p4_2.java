package androidx.media3.session;

import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.audio.d0_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for media3-session's MediaSessionLegacyStub.ControllerLegacyCbForBroadcast: e is the
// legacy stub whose queue it sets.
public final class p4_2 {
    public final r4_2 e;

    public p4_2(r4_2 legacyStub) {
        this.e = legacyStub;
    }

    // Sets the queue from the timeline's items once each item's artwork is decoded (or has none):
    // audio.d0_2 kind 5 counts the finished items and sets the queue after the last.
    public void D(Timeline timeline) {
        List<MediaItem> mediaItems = new ArrayList<>();
        Timeline.Window window = new Timeline.Window();
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            mediaItems.add(timeline.getWindow(i, window).mediaItem);
        }
        List<ListenableFuture<Bitmap>> bitmapFutures = new ArrayList<>();
        Runnable handleBitmapFutures = new d0_2(this, new AtomicInteger(), mediaItems, bitmapFutures, timeline, 5);
        for (MediaItem mediaItem : mediaItems) {
            byte[] artworkData = mediaItem.mediaMetadata.artworkData;
            if (artworkData == null) {
                bitmapFutures.add(null);
                handleBitmapFutures.run();
            } else {
                ListenableFuture<Bitmap> bitmapFuture = e.b.k.getBitmapLoader().decodeBitmap(artworkData);
                bitmapFutures.add(bitmapFuture);
                bitmapFuture.addListener(handleBitmapFutures, MoreExecutors.directExecutor());
            }
        }
    }
}
