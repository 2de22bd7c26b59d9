package androidx.media3.session;

import android.os.Bundle;

// Stand-in for media3-session's ConnectionRequest: library version a, interface version b and
// connection hints e of a connecting controller.
public final class g_2 {
    public final int a;
    public final int b;
    public final Bundle e;

    public g_2(int libraryVersion, int controllerInterfaceVersion, Bundle connectionHints) {
        this.a = libraryVersion;
        this.b = controllerInterfaceVersion;
        this.e = connectionHints;
    }
}
