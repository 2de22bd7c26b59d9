/*
 * A Runnable that holds a b6_2 target and a kind code, so one class can stand for four different
 * static calls on the same target.
 */
package app.dispatch2;

import com.inmobi.media.b6_2;

public final class B6TaskRunnable implements Runnable {
    public final b6_2 target;
    public final int kind;

    public B6TaskRunnable(b6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 map to e, d and b; any other code, e.g. 3 or -1, falls to c.
        switch (kind) {
            case 0:
                b6_2.e(this.target);
                break;
            case 1:
                b6_2.d(this.target);
                break;
            case 2:
                b6_2.b(this.target);
                break;
            default:
                b6_2.c(this.target);
                break;
        }
    }
}
