/*
 * Holds a WeakReference and a kind code, and on run hands the reference itself, not its referent,
 * to static m8_2.b for kind 0 or m8_2.a otherwise.
 */
package app.dispatch2;

import com.inmobi.media.m8_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final WeakReference reference;
    public final int kind;

    /**
     * Unlike the other task classes here, kind is the first constructor argument, not the last.
     */
    public WeakRefRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                m8_2.b(this.reference);
                break;
            default:
                m8_2.a(this.reference);
                break;
        }
    }
}
