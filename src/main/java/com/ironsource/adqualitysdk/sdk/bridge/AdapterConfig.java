/*
 * Describes the FiveAd network to the rest of the bridge by reporting its ad class, an SDK name, a
 * label, a key pair and a FiveAdapter. Every string it hands out is rebuilt at call time by decode
 * from the shared character table. decode reads four parameters (offset, length, shift, rotation)
 * and runs up to four passes in a fixed order: mask-driven unmasking, left rotation, optional
 * reversal and a subtraction shift. The passes run under ByteKeyState.lock because their loop
 * counter lives in the shared ByteKeyState.index field. The getters also advance the static
 * counters decodeIndex and seed modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

public final class AdapterConfig implements AdNetworkDescriptor {
    private static int decodeIndex;
    private static int seed = 1;

    private static char[] iconsOrEventHub = {};

    // Rebuilds a string from a slice of the character table: unmask, rotate, reverse, then shift.
    private static String decode(boolean reverse, int[] params, String mask) {
        try {
            // A null mask skips the unmasking pass. Any failure here or below, checked or not,
            // reaches the catch and is rethrown unchanged.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // The lock guards ByteKeyState.index, which every loop below uses as its counter, so
            // two threads decoding at once cannot move each other's position.
            synchronized (ByteKeyState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = iconsOrEventHub;
                char[] chars = new char[length];
                // Copies length characters starting at offset. An offset plus length past the end
                // of the table throws ArrayIndexOutOfBoundsException, which propagates through the
                // catch.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ByteKeyState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ByteKeyState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice its input minus the previous output char, plus
                        // one where the mask byte is 1. For example, input 50 with previous 0 and
                        // mask 1 gives 101; a next input of 60 with mask 0 then gives 120 - 101 =
                        // 19. The mask must be at least length bytes long.
                        if (maskBytes[index] == 1) {
                            unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unmasked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unmasked[index];
                        index++;
                        ByteKeyState.index = index;
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab", because the first two chars move to the tail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteKeyState.index = 0;
                    while (true) {
                        int index = ByteKeyState.index;
                        if (index >= length) {
                            break;
                        }
                        // Mirrors the array, so index 0 takes the last char and index length-1
                        // takes the first.
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ByteKeyState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteKeyState.index = 0;
                    while (true) {
                        int index = ByteKeyState.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from every char.
                        chars[index] -= params[2];
                        index++;
                        ByteKeyState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Class getAdClass() {
        // Returns FiveAd.class and steps the counters. For example, seed 1 gives 30, which is
        // stored in decodeIndex before seed is moved on by 111.
        int i = seed + 29;
        int next = i % 128;
        decodeIndex = next;
        if (i % 2 != 0) {
            Class<FiveAd> adClass = FiveAd.class;
            throw null;
        }
        Class<FiveAd> adClass = FiveAd.class;
        next += 111;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adClass;
    }

    @Override
    public final String getSdkName() {
        int i = decodeIndex + 57;
        seed = i % 128;
        // Both branches call decode with identical arguments, so the counter's parity does not
        // change the returned name. intern() returns the pooled instance.
        return (i % 2 == 0 ? decode(true, new int[]{}, "") : decode(true, new int[]{}, "")).intern();
    }

    @Override
    public final AdapterInfo.KeyPair getKeyPair() {
        // Both halves of the pair are decoded and interned before the counter update.
        AdapterInfo.KeyPair keyPair = new AdapterInfo.KeyPair(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern());
        seed = (decodeIndex + 43) % 128;
        return keyPair;
    }

    @Override
    public final AdNetworkAdapter getAdapter() {
        // The adapter is constructed with a decoded, interned string.
        FiveAdapter adapter = new FiveAdapter(decode(true, new int[]{}, "").intern());
        int i = seed + 23;
        decodeIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    @Override
    public final String getLabel() {
        int i = seed + 97;
        decodeIndex = i % 128;
        // Unlike getSdkName, these branches differ. An odd counter value decodes without the
        // reversal pass, and an even one decodes with it.
        return (i % 2 != 0 ? decode(false, new int[]{}, "") : decode(true, new int[]{}, "")).intern();
    }
}
