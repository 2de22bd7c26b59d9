// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// a location listener's registration, with the flush callback (a) set while a flush is pending.
package androidx.core.location;

import android.location.LocationListener;

public class d0_2 {

    /** The pending flush: the listener (b) that hears it completed. */
    public static class Flush {
        public final LocationListener b;

        public Flush(LocationListener listener) {
            this.b = listener;
        }
    }

    public volatile Flush a;
}
