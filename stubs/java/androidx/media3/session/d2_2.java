package androidx.media3.session;

// Stand-in for media3-session's MediaControllerImplLegacy listener holder: c is the controller
// implementation.
public final class d2_2 {
    public final v1 c;

    public d2_2(v1 controllerImpl) {
        this.c = controllerImpl;
    }
}
