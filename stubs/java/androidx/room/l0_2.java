// Stand-in for an R8-outlined arithmetic helper (obfuscated name l0_2, held by no library):
// a(x, y, f, base) = base + f * (x - y), the linear interpolation its caller needs.
package androidx.room;

public final class l0_2 {

    public static float a(float x, float y, float fraction, float base) {
        return base + fraction * (x - y);
    }
}
