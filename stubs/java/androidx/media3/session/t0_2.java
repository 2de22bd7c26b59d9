package androidx.media3.session;

// Stand-in for media3-session's MediaController.ConnectionCallback, as the controller holder w0_2 names it.
public interface t0_2 {
}
