/*
 * Base for tasks whose failures must not escape run: subclasses implement doWork, run calls it
 * through execute, and any Throwable goes to onError. onError reports the error with the
 * subclass's runtime class name through ErrorReporter and writes two log lines through Logger. A
 * failure inside onError is swallowed too, so run never throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

public abstract class SafeRunnable implements Runnable
{

    // obfuscator control-flow counters
    private static int state;
    private static long xorKey = -2010124079686354875L;
    private static int seed = 1;

    public abstract void doWork() throws Exception;

    public final void execute() throws Exception {
        doWork();
    }

    /**
     * Overridable; getClass() names the concrete subclass, not SafeRunnable, in the report and log
     * text.
     */
    public void onError(Throwable error) {
        ErrorReporter.report(decode("", 1 - Drawable.resolveOpacity(0, 0)).intern(),
                decode("", 1 - View.resolveSize(0, 0)).intern() + getClass().getName(),
                decode("", AndroidCharacter.getMirror('0') - 47).intern() + getClass().getName()
                        + decode("", AndroidCharacter.getMirror('0') - 47).intern(),
                error);
        Logger.log(decode("", TextUtils.getTrimmedLength("") + 1).intern(),
                decode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern() + getClass().getName());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger.log(decode("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern(),
                decode("", -TextUtils.lastIndexOf("", '0')).intern(), error);
        state = (seed + 121) % 128;
    }

    // decodes an obfuscated string; the first four chars of the prepared buffer are the key block
    private static String decode(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (KeyedDecodeState.lock) {
            char[] out = KeyedDecodeState.prepare(xorKey, chars, length);
            for (KeyedDecodeState.index = 4; KeyedDecodeState.index < out.length; KeyedDecodeState.index++) {
                int i = KeyedDecodeState.index;
                int offset = KeyedDecodeState.offset = i - 4;
                out[i] = (char) (out[i] ^ out[i % 4] ^ offset * xorKey);
            }
            return new String(out, 4, out.length - 4);
        }
    }

    @Override
    public final void run() {
        seed = (state + 119) % 128;
        try {
            execute();
            state = (seed + 69) % 128;
        } catch (Throwable th) {
            try {
                onError(th);
            } catch (Throwable th2) {
            }
        }
    }
}
