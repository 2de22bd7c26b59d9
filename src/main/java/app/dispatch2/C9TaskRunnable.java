/*
 * Wraps a c9_2 target and a kind code in a Runnable; on run the code picks one of three static
 * c9_2 methods.
 */
package app.dispatch2;

import com.inmobi.media.c9_2;

public final class C9TaskRunnable implements Runnable {
    public final c9_2 target;
    public final int kind;

    public C9TaskRunnable(c9_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 maps to E, 1 to D, and any other value, including 2, to B.
        switch (kind) {
            case 0:
                c9_2.E(this.target);
                break;
            case 1:
                c9_2.D(this.target);
                break;
            default:
                c9_2.B(this.target);
                break;
        }
    }
}
