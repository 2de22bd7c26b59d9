/*
 * Deferred children request that, given a session binder and sequence number, sends the stored
 * parent ID, paging values and params to the session.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class GetChildrenTask implements f0_2 {
    public final g0_2 e;
    public final String a;
    public final int b;
    public final int c;
    public final MediaLibraryService.LibraryParams d;

    public GetChildrenTask(int page, int pageSize, g0_2 browserImpl, MediaLibraryService.LibraryParams libraryParams, String parentId) {
        this.e = browserImpl;
        this.a = parentId;
        // The constructor's argument order differs from the field order. page goes to b and
        // pageSize goes to c.
        this.b = page;
        this.c = pageSize;
        this.d = libraryParams;
    }

    @Override // androidx.media3.session.f0_2
    public final void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // The stub read from e.c goes first in the call. Example: page 0 and pageSize 20 send
        // getChildren(stub, sequenceNumber, parentId, 0, 20, bundle).
        o2_2 controllerStub = this.e.c;
        MediaLibraryService.LibraryParams libraryParams = this.d;
        // Null params are sent as a null bundle rather than calling toBundle.
        Bundle bundle = libraryParams == null ? null : libraryParams.toBundle();
        iMediaSession.getChildren(controllerStub, sequenceNumber, this.a, this.b, this.c, bundle);
    }
}
