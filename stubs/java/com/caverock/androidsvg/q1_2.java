// Stand-in for an obfuscator helper class that sits in AndroidSVG's package (AndroidSVG has no such
// class): the steps the bridge's string decoders and toString methods call. The strings are hidden,
// so the decoders' table step is not written.
package com.caverock.androidsvg;

public final class q1_2 {

    private q1_2() {
    }

    /** The table decoders' row and column step. */
    public static int w(int value, int add, int subtract, int modulus) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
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
