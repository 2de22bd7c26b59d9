/*
 * Bundles a d6 target with two strings and a kind code; run forwards all three values, first
 * before second, to one of five static d6 methods.
 */
package app.dispatch2;

import com.inmobi.media.d6;

public final class D6StringRunnable implements Runnable {
    public final d6 target;
    public final String first;
    public final String second;
    public final int kind;

    public D6StringRunnable(d6 target, String first, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select d, c, a and b in that order; any other code, for example 4, reaches
        // e. Swapping first and second at construction swaps the arguments these methods receive.
        switch (kind) {
            case 0:
                d6.d(this.target, this.first, this.second);
                break;
            case 1:
                d6.c(this.target, this.first, this.second);
                break;
            case 2:
                d6.a(this.target, this.first, this.second);
                break;
            case 3:
                d6.b(this.target, this.first, this.second);
                break;
            default:
                d6.e(this.target, this.first, this.second);
                break;
        }
    }
}
