// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// a video sink with the input format (f) it was given.
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;

public abstract class f_2 implements VideoSink {
    public Format f;
}
