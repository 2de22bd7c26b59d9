package androidx.media3.session;

import androidx.media3.common.Timeline;

// Stand-in for media3-session's QueueTimeline: c is its empty default.
public final class c6_2 {
    public static final Timeline c = QueueTimeline.DEFAULT;

    private c6_2() {}
}
