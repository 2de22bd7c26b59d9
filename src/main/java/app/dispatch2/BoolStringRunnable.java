package app.dispatch2;

import com.inmobi.media.d6;

// Runs one of two calls on the target with a flag and a text; kind selects which.
public final class BoolStringRunnable implements Runnable {

    public final int kind;
    public final d6 target;
    public final boolean flag;
    public final String text;

    public BoolStringRunnable(d6 target, boolean flag, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void run() {
        // Kind 0 calls d6.a, and every other value, negatives included, calls d6.b with the same
        // flag and text.
        switch (kind) {
            case 0: d6.a(target, flag, text); return;
            default: d6.b(target, flag, text); return;
        }
    }
}
