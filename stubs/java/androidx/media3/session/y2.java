package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import java.util.List;

// Stand-in for media3-session's MediaLibraryServiceLegacyStub: the library session g served to
// legacy browsers, with g's controllers in d. Children changes go out through
// MediaBrowserServiceCompat.
public class y2 extends MediaBrowserServiceCompat {
    public final f_2 d;
    public final c3 g;

    public y2(c3 librarySession) {
        this.g = librarySession;
        this.d = librarySession.g.d;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every browser gets the same root here; media3 asks the library session for it.
        return MediaUtils.defaultBrowserRoot;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(null);
    }
}
