package androidx.media3.session;

// Stand-in for media3-session's MediaController.ConnectionCallback, as the controller future MediaControllerFuture names it.
public interface ControllerConnectionCallback {
}
