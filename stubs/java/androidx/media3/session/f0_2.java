/*
 * Declares one remote task, run with a session and a sequence number.
 */
package androidx.media3.session;

// Stand-in for media3-session's MediaBrowserImplBase.RemoteLibrarySessionTask.
public interface f0_2 {
    void a(IMediaSession session, int sequenceNumber) throws android.os.RemoteException;
}
