/*
 * Wraps a u7_2 target and a kind code; running it calls one of four static u7_2 methods on the
 * target.
 */
package app.dispatch2;

import com.inmobi.media.u7_2;

public final class U7TaskRunnable implements Runnable {
    public final u7_2 target;
    public final int kind;

    public U7TaskRunnable(u7_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0, 1 and 2 map to e, d and a; any other code, including 3, maps to b.
        switch (kind) {
            case 0:
                u7_2.e(this.target);
                break;
            case 1:
                u7_2.d(this.target);
                break;
            case 2:
                u7_2.a(this.target);
                break;
            default:
                u7_2.b(this.target);
                break;
        }
    }
}
