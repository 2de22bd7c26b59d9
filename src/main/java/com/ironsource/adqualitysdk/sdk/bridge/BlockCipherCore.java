/*
 * Encrypts or decrypts one 64-bit block held as two ints and writes the two result halves into a
 * caller-supplied array of at least two elements.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipherCore {
    private static void reverseInPlace(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int a = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = a;
        }
    }

    // Runs a Feistel network over two 32-bit halves; decryption walks the subkeys in reverse order.
    public static void processBlock(int v0,
                                    int v1,
                                    boolean encrypt,
                                    int keyRounds,
                                    int[] keyData,
                                    int[][] tables,
                                    int[] output) {
        if (!encrypt) {
            // Decryption reverses the caller's key array in place, and it is reversed back after
            // the rounds so the caller sees its original order again.
            reverseInPlace(keyData);
        }
        for (int i = 0; i < keyRounds; i++) {
            int L = v0 ^ keyData[i];
            // The round function splits L into four bytes, looks each up in its own table of 256
            // entries, and combines the results with add, xor, add.
            int f = ((tables[0][L >>> 24] + tables[1][L >>> 16 & 0xFF]) ^ tables[2][L >>> 8 & 0xFF]) + tables[3][L & 0xFF];
            v0 = v1 ^ f;
            v1 = L;
        }
        // The last two key words whiten the final halves, and the halves are swapped when written
        // to output.
        int res0 = v0 ^ keyData[keyData.length - 2];
        int res1 = v1 ^ keyData[keyData.length - 1];
        if (!encrypt) {
            reverseInPlace(keyData);
        }
        output[0] = res1;
        output[1] = res0;
    }
}
