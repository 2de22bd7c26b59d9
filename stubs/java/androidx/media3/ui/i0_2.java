// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// the empty callback a sync group runs when its surface is ready.
package androidx.media3.ui;

public class i0_2 implements Runnable {

    public i0_2(int mode) {
    }

    @Override
    public void run() {
    }
}
