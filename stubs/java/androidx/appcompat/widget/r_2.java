// Stand-in for a synthetic lambda class the obfuscator merged into appcompat's package (appcompat
// has no such class): a Runnable over (owner, kind). The ad-quality bridge's EventSender makes
// kind 2 after each sent event: the sender's kept events go out.
package androidx.appcompat.widget;

import com.ironsource.adqualitysdk.sdk.bridge.EventSender;

public final class r_2 implements Runnable {

    private final Object owner;
    private final int kind;

    public r_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && owner instanceof EventSender) {
            EventSender.getStoreOf((EventSender) owner).flush();
        }
    }
}
