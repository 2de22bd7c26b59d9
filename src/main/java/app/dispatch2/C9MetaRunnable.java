/*
 * Carries a c9_2 target with an AdMetaInfo and hands both to one of two static c9_2 methods when
 * run, so the pair can be queued as a single Runnable.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.c9_2;

public final class C9MetaRunnable implements Runnable {
    public final c9_2 target;
    public final AdMetaInfo info;
    public final int kind;

    public C9MetaRunnable(c9_2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Kind 0 calls C; every other code calls z.
        switch (kind) {
            case 0:
                c9_2.C(this.target, this.info);
                break;
            default:
                c9_2.z(this.target, this.info);
                break;
        }
    }
}
