package androidx.media3.session;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for media3-session's SequencedFutureManager.SequencedFuture, named by its binary name as
// the tree's SequencedFutureManager calls it (that copy replaces the library's, so the nested class
// is no longer reachable through it): a future with a sequence number and a value for when the
// manager is closed.
public final class SequencedFutureManager$SequencedFuture<T> extends AbstractFuture<T> {
    private final int sequenceNumber;
    private final T resultWhenClosed;

    private SequencedFutureManager$SequencedFuture(int sequenceNumber, T resultWhenClosed) {
        this.sequenceNumber = sequenceNumber;
        this.resultWhenClosed = resultWhenClosed;
    }

    public static <T> SequencedFutureManager$SequencedFuture<T> create(int sequenceNumber, T resultWhenClosed) {
        return new SequencedFutureManager$SequencedFuture<>(sequenceNumber, resultWhenClosed);
    }

    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    public void setWithTheValueOfResultWhenClosed() {
        set(resultWhenClosed);
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public T getResultWhenClosed() {
        return resultWhenClosed;
    }
}
