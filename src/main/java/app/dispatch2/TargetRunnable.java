package app.dispatch2;

import com.inmobi.media.k6_2;

// Runs one of three calls on the target; kind selects which.
public final class TargetRunnable implements Runnable {

    public final int kind;
    public final k6_2 target;

    public TargetRunnable(k6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 calls a and kind 1 calls c, and any other value calls b.
        switch (kind) {
            case 0: k6_2.a(target); return;
            case 1: k6_2.c(target); return;
            default: k6_2.b(target); return;
        }
    }
}
