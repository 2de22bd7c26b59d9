/*
 * Binds an ab_2 target to a kind code so one Runnable class can stand for two tasks; run passes
 * the target to static c for kind 0 and to b for any other code.
 */
package app.dispatch2;

import com.inmobi.media.ab_2;

public final class AbTaskRunnable implements Runnable {
    public final ab_2 target;
    public final int kind;

    public AbTaskRunnable(ab_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ab_2.c(this.target);
                break;
            default:
                ab_2.b(this.target);
                break;
        }
    }
}
