// Stand-in for an R8-outlined arithmetic helper (obfuscated name l0_2, held by no library):
// a(end, start, fraction, base) = base + fraction * (end - start), the linear interpolation its
// caller needs.
package androidx.room;

public final class l0_2 {

    public static float a(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
