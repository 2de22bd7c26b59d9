// Stand-in for an obfuscated internal class of androidx.mediarouter (the served AAR has no such
// class): called members only; it counts the posted updates it ran.
package androidx.mediarouter.media;

public class c0_2 {
    public int runs;

    public void f() {
        runs++;
    }
}
