package androidx.media3.session;

// Stand-in for media3-session's MediaControllerImplBase update that runs on the controller.
public interface n2_2 {
    void b(v1 controller);
}
