/*
 * Builds one AES key per instance by hashing the four strings with SHA-256. Each encrypt seals a
 * text under a fresh random 12-byte nonce and returns the nonce followed by the ciphertext and tag
 * as a single Base64 string. decrypt splits that layout apart again, so only an instance built
 * from the same four strings can open a text. Any other input fails GCM's tag check and surfaces
 * as CipherException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a store's texts with AES-GCM under a key made from the seed, the app's package, the
 * device and the store's namespace: a text is readable only where it was written.
 */
public final class StringCipher {

    /** A text that this cipher can't encrypt or decrypt (e.g. one written under another key). */
    public static final class CipherException extends Exception {
        CipherException(Throwable cause) {
            super(cause);
        }
    }

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public StringCipher(String seed, String packageName, String identifier, String namespace) {
        SecretKeySpec made;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The newline separators keep the fields apart in the hash, so ("ab","c") and
            // ("a","bc") give different keys, as long as no field contains a newline itself.
            String material = seed + '\n' + packageName + '\n' + identifier + '\n' + namespace;
            // SHA-256 yields 32 bytes, so the key is AES-256, and it is the same for every
            // instance built from the same four strings.
            made = new SecretKeySpec(digest.digest(material.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            // SHA-256 is a required algorithm on Java platforms, so its absence becomes an
            // unchecked error instead of a checked one.
            throw new IllegalStateException(e);
        }
        key = made;
    }

    public String encrypt(String text) throws CipherException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh nonce is drawn on every call, because reusing a nonce under the same GCM key
            // breaks GCM's guarantees, and two encryptions of one text also differ.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            // doFinal returns the ciphertext with the 128-bit (16-byte) tag appended, so sealed is
            // 16 bytes longer than the UTF-8 text.
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The layout is the 12 nonce bytes, then sealed. For example, a 5-byte text gives 12 +
            // 5 + 16 = 33 bytes, which NO_WRAP Base64 writes as 44 characters with no line breaks.
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new CipherException(e);
        }
    }

    public String decrypt(String text) throws CipherException {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // Input no longer than the nonce has no ciphertext at all; inputs just over 12 bytes
            // but too short for a tag are left for doFinal to reject.
            if (in.length <= IV_LENGTH) {
                throw new CipherException(new IllegalArgumentException("too short"));
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The nonce is read back from the first 12 bytes, the same place where encrypt wrote
            // it.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CipherException(e);
        }
    }
}
