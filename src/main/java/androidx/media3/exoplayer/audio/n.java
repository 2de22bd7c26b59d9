/*
 * Defers a call that takes one int and two longs, choosing between an audio underrun report and a
 * bandwidth sample by the selector b.
 */
package androidx.media3.exoplayer.audio;


/** Runnable holding an int and two long values that runs the event selected by {@code b}. */
public final class n implements Runnable {
    public final int b;
    public final Object g;
    public final int c;
    public final long d;
    public final long f;

    public n(Object target, int intValue, long firstLong, long secondLong, int type) {
        this.b = type;
        this.g = target;
        this.c = intValue;
        this.d = firstLong;
        this.f = secondLong;
    }

    @Override
    public final void run() {
        int type = this.b;
        int intValue = this.c;
        long firstLong = this.d;
        long secondLong = this.f;
        Object target = this.g;
        // Selector 0 reports the underrun; any other value treats the target as a_2 and passes the
        // same three values, in order, to onBandwidthSample on its field b.
        switch (type) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) target).underrun(intValue, firstLong, secondLong);
                return;
            default:
                ((androidx.media3.exoplayer.upstream.a_2) target).b.onBandwidthSample(intValue, firstLong, secondLong);
                return;
        }
    }
}
