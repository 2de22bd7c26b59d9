package androidx.media3.session;

import android.os.RemoteException;

public final class e0_2 implements f0_2 {
    public final g0_2 holder;
    public final String query;
    public final int page;
    public final int pageSize;
    public final MediaLibraryService.LibraryParams params;

    /**
     * Parameter order (page, pageSize, caller, params, query) differs from field order; swapping
     * the two ints silently changes the page requested.
     */
    public e0_2(int i, int i2, g0_2 callerInfo, MediaLibraryService.LibraryParams libraryParams, String str) {
        this.holder = callerInfo;
        this.query = str;
        this.page = i;
        this.pageSize = i2;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.f0_2
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        o2_2 controllerStub = this.holder.c;
        MediaLibraryService.LibraryParams libraryParams = this.params;
        // Null params are sent as a null bundle; i is the sequence number passed through.
        iMediaSession.getSearchResult(controllerStub, i, this.query, this.page, this.pageSize, libraryParams == null ? null : libraryParams.toBundle());
    }
}
