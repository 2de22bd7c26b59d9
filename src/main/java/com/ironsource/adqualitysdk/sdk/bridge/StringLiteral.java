/*
 * Represents a string literal node; its value passes through StringCodec.encode before the Literal
 * base class stores it. toString wraps the base text between two fragments made by decode. decode
 * is a block cipher that turns each pair of ints into four chars, using the static key schedule
 * under BlockCipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.caverock.androidsvg.q1_2;

public final class StringLiteral extends Literal<String> {
    // Opaque counters that steer the obfuscated control flow.
    private static int seed = 1;
    private static int counter;
    // Round keys of the string cipher.
    private static int[] keySchedule = {1176686854, -1190314454, -2042637518, -247229723, 1287659375, 1981133585,
            653699317, -1510778662, -723356254, 528327424, 962560969, 371848115, 1881084091, -313926487, 2011731574,
            1104898721, -1025824778, 1724055437};

    /**
     * The value is encoded before it reaches the base constructor, so the base class holds the
     * encoded form, not the given text.
     */
    public StringLiteral(String value, NodeKind kind) {
        super(StringCodec.encode(value), kind);
    }

    // Decodes an obfuscated string block by block with a 16-round Feistel cipher.
    private static String decode(int[] encoded, int length) {
        // Requires an even number of ints in encoded and a length of at most twice that count; an
        // odd count makes the read at index + 1 go out of bounds.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[encoded.length << 1];
            // Because of the clone, nothing done through keys, including by prepare, can change
            // the static schedule that later calls use.
            int[] keys = keySchedule.clone();

            for (BlockCipherState.index = 0; BlockCipherState.index < encoded.length; BlockCipherState.index += 2) {
                block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                block[1] = (char) encoded[BlockCipherState.index];
                block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.prepare(keys);

                // Keys 0 to 15 are used once per round, and keys 16 and 17 are XORed into the
                // swapped halves afterwards, so the schedule needs all 18 entries.
                for (int round = 0; round < 16; ++round) {
                    BlockCipherState.left ^= keys[round];
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.transform(previousLeft) ^ BlockCipherState.right;
                    BlockCipherState.right = previousLeft;
                }

                int swapped = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swapped;
                BlockCipherState.right ^= keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.prepare(keys);

                // The ints at index and index + 1 fill chars 2*index through 2*index + 3, so two
                // ints give four chars. For example, each two-int array in toString yields at most
                // four chars, which length then trims.
                int position = BlockCipherState.index;
                result[position << 1] = block[0];
                result[(position << 1) + 1] = block[1];
                result[(position << 1) + 2] = block[2];
                result[(position << 1) + 3] = block[3];
            }

            // Chars past length are dropped, so a final block may carry unused padding chars.
            return new String(result, 0, length);
        }
    }

    @Override
    public final String toString() {
        // Uses the same encoded array as the trailing fragment, but each call passes its own
        // length from a platform call, so the two fragments can differ in size.
        StringBuilder builder = new StringBuilder()
                .append(decode(new int[]{-953720979, -1794107816}, View.MeasureSpec.getMode(0) + 1).intern())
                .append(super.toString());
        String text = q1_2.k(decode(new int[]{-953720979, -1794107816},
                1 - (android.os.Process.myTid() >> 22)), builder);
        seed = (counter + 79) % 128;
        return text;
    }
}
