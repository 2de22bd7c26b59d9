package androidx.media3.session;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Stand-in for media3-session's MediaSessionService.MediaSessionServiceStub: b is the service,
// f the controllers whose connection is pending.
public final class u4_2 {
    public final WeakReference<MediaSessionService> b;
    public final Set<IMediaController> f = Collections.synchronizedSet(new HashSet<>());

    public u4_2(MediaSessionService service) {
        this.b = new WeakReference<>(service);
    }
}
