/*
 * Stores an untyped subject with a byte flag and, when run, casts the subject to the type the kind
 * code expects before forwarding it with the flag.
 */
package app.dispatch2;

import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.pc;

public final class FlaggedRunnable implements Runnable {
    public final Object subject;
    public final byte flag;
    public final int kind;

    public FlaggedRunnable(Object subject, byte flag, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The cast is checked only here: kind 0 needs an l0_2 and any other code a pc, otherwise
        // run throws ClassCastException.
        switch (kind) {
            case 0:
                l0_2$c.a((l0_2) this.subject, this.flag);
                break;
            default:
                pc.a((pc) this.subject, this.flag);
                break;
        }
    }
}
