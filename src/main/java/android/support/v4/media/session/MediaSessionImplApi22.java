/*
 * Session implementation layered on MediaSessionImplApi21 whose one addition is forwarding the
 * rating type through b.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;

import androidx.versionedparcelable.VersionedParcelable;

/**
 * Adds no state of its own; both constructors only pass their arguments through to
 * MediaSessionImplApi21.
 */
public class MediaSessionImplApi22 extends MediaSessionImplApi21 {

    // Passes the rating type straight on to the wrapped session.
    @Override
    public final void b(int type) {
        // a is inherited from MediaSessionImplApi21, and type reaches setRatingType unchanged with
        // no range check here.
        a.setRatingType(type);
    }

    public MediaSessionImplApi22(Context context, String tag, VersionedParcelable session2Token, Bundle sessionInfo) {
        super(context, tag, session2Token, sessionInfo);
    }

    public MediaSessionImplApi22(Object session) {
        super(session);
    }
}
