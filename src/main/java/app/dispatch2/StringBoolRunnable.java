/*
 * Defers one of two static calls chosen by kind, passing the stored target, text, flag and options
 * unchanged and in the same order. All values are fixed at construction, so later changes to the
 * caller's variables do not reach the call.
 */
package app.dispatch2;

import com.inmobi.media.d5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.w1_2;

// Runs one of two calls with a text, a flag and options; kind selects which.
public final class StringBoolRunnable implements Runnable {

    public final int kind;
    public final d5_2 target;
    public final String text;
    public final boolean flag;
    public final w1_2 options;

    public StringBoolRunnable(d5_2 target, String text, boolean flag, w1_2 options, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public void run() {
        // Kind 0 selects a; every other value, negatives included, selects b.
        switch (kind) {
            case 0: h2_2.a(target, text, flag, options); return;
            default: h2_2.b(target, text, flag, options); return;
        }
    }
}
