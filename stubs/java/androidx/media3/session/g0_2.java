package androidx.media3.session;

// Stand-in for media3-session's MediaBrowserImplBase: c is its controller binder.
public final class g0_2 {
    public final o2_2 c;

    public g0_2(o2_2 controllerStub) {
        this.c = controllerStub;
    }
}
