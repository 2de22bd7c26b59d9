package androidx.appcompat.app;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// AppCompat's delegate as its back callback calls it: t() handles back, here by running the
// action it was given.
public class l0_2 {
    private final Runnable onBack;

    public l0_2(Runnable onBack) {
        this.onBack = onBack;
    }

    public void t() {
        onBack.run();
    }
}
