package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.versionedparcelable.VersionedParcelable;

// Stand-in for the support library's MediaSessionCompat.MediaSessionImplApi21: a is the platform
// session. API 21 has no rating type, so b does nothing here.
public class MediaSessionImplApi21 {
    public final MediaSession a;

    /**
     * session2Token is ignored in this stub, while the support library keeps it in the session
     * token it builds.
     */
    public MediaSessionImplApi21(Context context, String tag, VersionedParcelable session2Token, Bundle sessionInfo) {
        this.a = new MediaSession(context, tag, sessionInfo);
    }

    public MediaSessionImplApi21(Object session) {
        this.a = (MediaSession) session;
    }

    public void b(int type) {
    }
}
