/*
 * As a SafeRunnable, doWork builds one event report and hands it to a WebBridge. It copies params
 * into a new JSON object and adds the event name, the bridge's next sequence number and a text
 * value taken from extras or a default. It then passes the report to the bridge's dispatch and
 * posts the result, wrapped in a ResultRunnable, through AdEvent. When the event name matches one
 * decoded name, the bridge's sequence is reset first. Keys and default values come from
 * decodeString, which runs a 16-round block decryption under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class EventReportTask extends SafeRunnable {

    public final WebBridge bridge;

    public final String eventName;

    public final JSONObject params;

    public final JSONObject extras;

    /**
     * Passed unchanged to dispatch as its second argument.
     */
    public final boolean immediate;

    public final WebBridge.Callback2 callback;

    public EventReportTask(WebBridge bridge2, String eventName2, JSONObject params2, JSONObject extras2, boolean immediate2,
                           WebBridge.Callback2 callback2) {
        this.bridge = bridge2;
        this.eventName = eventName2;
        this.params = params2;
        this.extras = extras2;
        this.immediate = immediate2;
        this.callback = callback2;
    }

    @Override
    public final void doWork() throws Exception {
        String startEvent = decodeString(new int[]{1273343987, -59101364, 2132119150, 1234950192, -2057659489, 1245968261, 104230817
                , 789694163}, KeyEvent.keyCodeFromString("") + 13).intern();
        String eventName2 = this.eventName;
        // isOtherEvent is false only when the name equals the decoded start name, and then
        // resetSequence runs before nextSequence, so that event draws its number after the reset.
        boolean isOtherEvent = !eventName2.equals(startEvent);
        WebBridge bridge2 = this.bridge;
        if (!isOtherEvent) {
            WebBridge.resetSequence(bridge2);
        }
        int nextSequence = WebBridge.nextSequence(bridge2);
        WebBridge.getReportParams(bridge2);
        JSONObject report = JsonUtils.copy(this.params);
        report.put(decodeString(new int[]{1754165739, -58538308}, (ViewConfiguration.getEdgeSlop() >> 16) + 4).intern(),
                eventName2);
        report.put(decodeString(new int[]{1202085912, 1823085398}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2)
                .intern(), nextSequence);
        // Default text value, used unless the extras supply a non-empty one; Color.rgb(0, 0, 0) is
        // -16777216, so the length argument here is 9, out of the 12 chars that six ints give.
        String decodeString = decodeString(new int[]{664399121, 1417675931, 571279300, 1124682187, -1224402552, -69252333}, -16777207 - Color.rgb(0
                , 0, 0)).intern();
        JSONObject jSONObject = this.extras;
        // With extras present, the text key's value replaces the default (optString gives an empty
        // string when the key is absent), and the extra key is copied across; a missing extra
        // yields null, and JSONObject.put with null removes that key.
        if (jSONObject != null) {
            decodeString = jSONObject.optString(JsonKeys.TEXT_KEY);
            String str = JsonKeys.EXTRA_KEY;
            report.put(str, jSONObject.optString(str, null));
        }
        // An empty text value falls back to a second decoded string; PointF.length(0, 0) is 0, so
        // the length is 4, the whole two-int block.
        if (TextUtils.isEmpty(decodeString)) {
            int[] iArr = {391573233, -258704526};
            float length = PointF.length(0.0f, 0.0f);
            decodeString = decodeString(iArr, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 4).intern();
        }
        report.put(JsonKeys.VALUE_KEY, decodeString);
        // The fallback key is filled only when params did not already hold one, so a value passed
        // in params wins.
        if (!report.has(JsonKeys.FALLBACK_VALUE_KEY)) {
            report.put(JsonKeys.FALLBACK_VALUE_KEY, decodeString);
        }
        // equals is true for one more decoded event name and goes to dispatch as the last flag;
        // the third flag is always true here.
        boolean equals = eventName2.equals(
                decodeString(new int[]{-1880275451, 1899429644, -616959851, -1238492473}, (ViewConfiguration.getEdgeSlop() >> 16) + 7)
                        .intern());
        JSONObject result = bridge2.dispatch(report, this.immediate, true, equals);
        AdEvent.post(new ResultRunnable(this, result));
    }

    // Round keys used by decodeString.
    public static final int[] keys = new int[]{1164012926, -816188387, -1666990021, 1524706179, 572659988
            , -2081216876, 918023563, -1347769725, 1814622712, 732163947, -1795820103, 1184650735, 1417472387
            , 2033271764, -2022306062, 1838959007, 1466526812, -936750326};

    // Decrypts an obfuscated string, two ints (four chars) per block.
    public static String decodeString(int[] iArr, int n) {
        // The lock guards the shared BlockCipherState fields index, left and right, so calls from
        // different threads cannot interleave. iArr needs an even length, and n may be at most
        // twice its length, or the array indexing and the String constructor throw.
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            // Each call starts from a fresh clone of keys, and expandKey is given only this clone.
            int[] iArr2 = keys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < iArr.length) {
                // Each int splits into its high 16 bits and low 16 bits as two chars, so two ints
                // make one 64-bit block of left and right halves.
                cArr[0] = (char) (iArr[BlockCipherState.index] >> 16);
                cArr[1] = (char) iArr[BlockCipherState.index];
                char i = cArr[0];
                char i2 = cArr[1];
                cArr[2] = (char) (iArr[BlockCipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipherState.index + 1];
                char i3 = cArr[2];
                char i4 = cArr[3];
                BlockCipherState.left = (i << 16) + i2;
                BlockCipherState.right = (i3 << 16) + i4;
                BlockCipherState.expandKey(iArr2);
                // Each round XORs left with round key i, sets the new left to right XOR
                // round(left), and moves the old left into right.
                for (int i5 = 0; i5 < 16; i5++) {
                    BlockCipherState.left = BlockCipherState.left ^ iArr2[i5];
                    int i6 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right ^ BlockCipherState.round(BlockCipherState.left);
                    BlockCipherState.right = i6;
                }
                // The last round's swap is undone, and then key words 16 and 17 are XORed into the
                // halves.
                int i7 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i7;
                BlockCipherState.right = BlockCipherState.right ^ iArr2[16];
                BlockCipherState.left = BlockCipherState.left ^ iArr2[17];
                cArr[0] = (char) (BlockCipherState.left >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (BlockCipherState.right >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                BlockCipherState.expandKey(iArr2);
                int i8 = BlockCipherState.index;
                cArr2[i8 << 1] = cArr[0];
                cArr2[(i8 << 1) + 1] = cArr[1];
                cArr2[(i8 << 1) + 2] = cArr[2];
                cArr2[(i8 << 1) + 3] = cArr[3];
                // index advances by two ints while the output offset is index<<1, so each block
                // fills four chars, e.g. index 2 writes chars 4 to 7.
                BlockCipherState.index = i8 + 2;
            }
            // Only the first n chars are kept, so any unused tail of the last block is dropped.
            return new String(cArr2, 0, n);
        }
    }
}
