package androidx.media3.session;

// Stand-in for media3-session's MediaControllerImplBase.RemoteSessionTask.
public interface r1_2 {
    void a(IMediaSession session, int sequenceNumber) throws android.os.RemoteException;
}
