// Stand-in for an obfuscator helper class that sits in AndroidSVG's package (AndroidSVG has no such
// class): the plain steps the bridge's string decoders and toString methods call.
package com.caverock.androidsvg;

public final class q1_2 {

    private q1_2() {
    }

    /** One step around a table's side: (value + add - subtract) mod modulus. */
    public static int w(int value, int add, int subtract, int modulus) {
        return (value + add - subtract) % modulus;
    }

    /** Appends the last piece and gives the text built. */
    public static String k(String last, StringBuilder builder) {
        return builder.append(last).toString();
    }

    /** Hands an object on unchanged. */
    public static Object q(Object object) {
        return object;
    }
}
