package androidx.media3.session;

import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for media3-session's MediaSessionLegacyStub.ControllerLegacyCbForBroadcast: e is the
// legacy stub whose queue it sets.
public final class p4_2 {
    public final r4_2 e;

    public p4_2(r4_2 legacyStub) {
        this.e = legacyStub;
    }

    // Sets the queue from the timeline's items. No artwork is loaded here, so every item counts as
    // done and the queue goes out at once.
    public void D(Timeline timeline) {
        List<MediaItem> mediaItems = new ArrayList<>();
        Timeline.Window window = new Timeline.Window();
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            mediaItems.add(timeline.getWindow(i, window).mediaItem);
        }
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(u.k(mediaItems.get(i), null), u.t(i)));
        }
        e.f.setQueue(queue);
    }
}
