/*
 * Deferred search-result request: a receives the session binder and a sequence number, then sends
 * the stored query, page, page size and params.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class GetSearchResultTask implements f0_2 {
    public final g0_2 browserImpl;
    public final String query;
    public final int page;
    public final int pageSize;
    public final MediaLibraryService.LibraryParams params;

    /**
     * Parameter order (page, pageSize, browser, params, query) differs from field order; swapping
     * the two ints silently changes the page requested.
     */
    public GetSearchResultTask(int page, int pageSize, g0_2 browserImpl, MediaLibraryService.LibraryParams libraryParams, String query) {
        this.browserImpl = browserImpl;
        this.query = query;
        this.page = page;
        this.pageSize = pageSize;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.f0_2
    public final void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // The stub is read from browserImpl.c when a runs, not at construction. Example: page 1,
        // pageSize 10 and null params send getSearchResult(stub, sequenceNumber, query, 1, 10,
        // null).
        o2_2 controllerStub = this.browserImpl.c;
        MediaLibraryService.LibraryParams libraryParams = this.params;
        // Null params are sent as a null bundle; the sequence number is passed through.
        iMediaSession.getSearchResult(controllerStub, sequenceNumber, this.query, this.page, this.pageSize, libraryParams == null ? null : libraryParams.toBundle());
    }
}
