package androidx.media3.session;

// Stand-in for media3-session's MediaSessionImpl call made for a controller: the task runs only
// while the session is alive.
public final class s3 implements Runnable {
    public final c4 a;
    public final MediaSession.ControllerInfo b;
    public final Runnable c;

    public s3(c4 session, MediaSession.ControllerInfo controller, Runnable task) {
        this.a = session;
        this.b = controller;
        this.c = task;
    }

    @Override
    public void run() {
        if (!a.o()) {
            c.run();
        }
    }
}
