package androidx.media3.session;

// Stand-in for media3-session's MediaControllerStub, the controller's binder (type only: the
// tree passes it and checks for it, and no caller builds one).
public abstract class o2_2 extends IMediaController.Stub {
}
