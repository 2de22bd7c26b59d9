/*
 * A Runnable over one m1_2 target whose kind code chooses among five static m1_2 methods, so one
 * class can back five separate tasks.
 */
package app.dispatch2;

import com.inmobi.media.m1_2;

public final class M1TaskRunnable implements Runnable {
    public final m1_2 target;
    public final int kind;

    public M1TaskRunnable(m1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 call f, g, c and e in that order; any other code, e.g. 4 or 99, calls d.
        switch (kind) {
            case 0:
                m1_2.f(this.target);
                break;
            case 1:
                m1_2.g(this.target);
                break;
            case 2:
                m1_2.c(this.target);
                break;
            case 3:
                m1_2.e(this.target);
                break;
            default:
                m1_2.d(this.target);
                break;
        }
    }
}
