/*
 * Holds a d6 target and a string and, when run, passes both to one of three static d6 methods
 * chosen by the kind code.
 */
package app.dispatch2;

import com.inmobi.media.d6;

public final class D6NameRunnable implements Runnable {
    public final d6 target;
    public final String name;
    public final int kind;

    public D6NameRunnable(d6 target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        // Kind 0 calls b, 1 calls c, and any other code, e.g. 2, calls a; the string is passed
        // exactly as stored, null included.
        switch (kind) {
            case 0:
                d6.b(this.target, this.name);
                break;
            case 1:
                d6.c(this.target, this.name);
                break;
            default:
                d6.a(this.target, this.name);
                break;
        }
    }
}
