/*
 * Defers a call on a HashMap: when run, the stored map goes to static qc.b for kind 0 or qc.a for
 * any other code. The map is held by reference, so changes made to it before run are what the call
 * sees.
 */
package app.dispatch2;

import com.inmobi.media.qc;

import java.util.HashMap;

public final class MapRunnable implements Runnable {
    public final HashMap map;
    public final int kind;

    public MapRunnable(HashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                qc.b(this.map);
                break;
            default:
                qc.a(this.map);
                break;
        }
    }
}
