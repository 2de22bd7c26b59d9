package app.dispatch2;

import com.inmobi.media.d6;

// Runs one of three calls on the target; kind selects which.
public final class TargetActionRunnable implements Runnable {

    public final int kind;
    public final d6 target;

    public TargetActionRunnable(d6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds 0 and 1 select b and c, and every other value, negatives included, falls to a.
        switch (kind) {
            case 0: d6.b(target); return;
            case 1: d6.c(target); return;
            default: d6.a(target); return;
        }
    }
}
