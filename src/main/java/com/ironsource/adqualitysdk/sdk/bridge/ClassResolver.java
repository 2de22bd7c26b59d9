/*
 * Lets the mediation SDK be reached through the AdNetworkAdapter contract. findClass turns a
 * string key into one of the SDK's classes, getAdapterMap names five JsFunction handlers, and
 * getVersion reports the SDK version. The public static helpers read placement names and
 * impression data, and add or remove impression listeners on LevelPlay. Every lookup name is built
 * at run time by decryptString or decodeString, and each of these guards its shared position state
 * with its own lock. Nearly every method also updates the two static counters stepCounter and
 * stepState, so they are shared by all callers on all threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.unity3d.mediation.LevelPlay;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ClassResolver extends AdNetworkAdapter {
    // Control-flow counters updated throughout the class.
    private static int stepCounter;
    /**
     * Each update sets one counter to the other counter plus a small constant, modulo 128. Both
     * start non-negative (0 and 1), so both stay within 0..127.
     */
    private static int stepState = 1;
    // Keys used to decode the embedded strings.
    private static long xorKey = -6277948158407650661L;
    /**
     * These four chars are the round keys for decodeString. teaKey2 and teaKey3 feed the update of
     * the second char of each pair, and teaKey0 and teaKey1 feed the update of the first.
     */
    private static char teaKey2 = '\ub063';
    private static char teaKey1 = '\u74bd';
    private static char teaKey0 = '\ua71e';
    private static char teaKey3 = '\u943d';

    public ClassResolver(String name) {
        super(name);
    }

    /**
     * Returns the JSONObject that extractImpressionData gets from ImpressionData.getAllData().
     */
    public static JSONObject getImpressionJson(ImpressionData impressionData) {
        stepState = (stepCounter + 49) % 128;
        JSONObject impressionJson = extractImpressionData(impressionData);
        stepCounter = (stepState + 91) % 128;
        return impressionJson;
    }

    /**
     * Removes the listener from LevelPlay through unregisterImpressionListener, after advancing
     * the shared counters.
     */
    public static void removeImpressionDataListener(ImpressionDataListener impressionDataListener) {
        int step = stepCounter + 69;
        stepState = step % 128;
        int parity = step % 2;
        unregisterImpressionListener(impressionDataListener);
        if (parity == 0) {
            throw null;
        }
        stepState = (stepCounter + 85) % 128;
    }

    /**
     * Returns the banner layout's placement name through readBannerPlacementName, which does not
     * check for null, so the layout must be non-null.
     */
    public static String getBannerPlacement(IronSourceBannerLayout ironSourceBannerLayout) {
        stepState = (stepCounter + 105) % 128;
        String placementName = readBannerPlacementName(ironSourceBannerLayout);
        stepState = (stepCounter + 13) % 128;
        return placementName;
    }

    // Maps an encoded class key to the SDK class it stands for.
    @Override
    public final Class findClass(String str) {
        int counter = stepCounter;
        // 23 is the default result. Case 1432059210 never reassigns it, so a key that matches
        // there resolves to LevelPlayRewardedVideoAutomaticListener.
        int index = 23;
        stepState = (counter + 23) % 128;
        // Works in two stages. The key's hashCode selects a case, then equals against a decoded
        // string confirms the match, so a different key with the same hash gets -1 rather than a
        // wrong class. A hash with no case also gives -1, which the second switch maps to null.
        switch (str.hashCode()) {
            case -1879025222:
                // The Android call is only a way of computing the argument. Color.rgb(0, 0, 0) is
                // the int 0xFF000000, which is -16777216, and adding 16777225 gives 9 as the
                // length passed to decodeString.
                if (str.equals(decodeString("", Color.rgb(0, 0, 0) + 16777225).intern())) {
                    int step = stepCounter + 35;
                    stepState = step % 128;
                    // The counter sum decides the index. An odd sum gives 19 (DTBAdView). An even
                    // sum gives 114, which has no case below and so returns null.
                    index = step % 2 == 0 ? 114 : 19;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                // Process.myPid() shifted right by 22 is 0 for any pid below 4194304, which leaves
                // 50287 as the key.
                if (str.equals(decryptString("", (android.os.Process.myPid() >> 22) + 50287).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1678289205: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below -1, so the sign term is 1 once the time is
                // positive: 49 - 1 gives 48. A time of exactly 0 also yields 1, so 48 holds in
                // that case too.
                if (str.equals(decodeString("", 49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -1627944928:
                if (str.equals(decryptString("", 5381 - Color.green(0)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1474736959:
                // TextUtils.lastIndexOf on empty text finds nothing and returns -1, so the length
                // is 21.
                if (str.equals(decodeString("", TextUtils.lastIndexOf("", '0') + 22).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1406023077: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom controls timeout is positive, so its sign adds 1 and the key is 31307.
                if (str.equals(decryptString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31306).intern())) {
                    stepState = (stepCounter + 117) % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -1323215337:
                if (str.equals(decryptString("", 41011 - Color.red(0)).intern())) {
                    int step = stepCounter + 117;
                    stepState = step % 128;
                    // As in the first case, the index follows the parity of the counter sum: odd
                    // gives 10 (ISBannerSize) and even gives 121, which maps to null.
                    index = step % 2 == 0 ? 121 : 10;
                    break;
                }
                index = -1;
                break;
            case -1276273849: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive once the device is running, so the key is 50514 - 1, which is
                // 50513.
                if (str.equals(decryptString("", 50514 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    stepCounter = (stepState + 117) % 128;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case -1115843213:
                if (str.equals(decryptString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 16411).intern())) {
                    int step = stepState + 101;
                    stepCounter = step % 128;
                    // Here an odd sum gives 56, which maps to null, and an even sum gives 17
                    // (ImpressionData).
                    index = step % 2 != 0 ? 56 : 17;
                    break;
                }
                index = -1;
                break;
            case -755171110:
                // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting
                // right by 6 gives 0. The key is 50221 for every thread.
                if (str.equals(decryptString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 50221).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -643050252:
                if (str.equals(decryptString("", KeyEvent.normalizeMetaState(0) + 52837).intern())) {
                    stepState = (stepCounter + 87) % 128;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -559540471:
                if (str.equals(decryptString("", TextUtils.indexOf("", "") + 58427).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -498060603:
                if (str.equals(decodeString("", 9 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 30304559:
                if (str.equals(decryptString("", TextUtils.getOffsetAfter("", 0) + 41611).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 149942051:
                if (str.equals(decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57259).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 334118616:
                if (str.equals(decodeString("", 23 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 663296747:
                if (str.equals(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 779287609:
                // getPackedPositionChild(0L) is -1, because packed position 0 is a group position,
                // so the length is 22.
                if (str.equals(decodeString("", ExpandableListView.getPackedPositionChild(0L) + 23).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1180349927:
                if (str.equals(decryptString("", 29009 - TextUtils.getTrimmedLength("")).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1297340448: {
                if (!str.equals(decryptString("", 25840 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = -1;
                    break;
                }
                int step = stepCounter + 67;
                stepState = step % 128;
                // An even sum gives 59, which maps to null. An odd sum gives 13
                // (InterstitialListener).
                index = step % 2 == 0 ? 59 : 13;
                break;
            }
            case 1304950957: {
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is positive, so the key is 58218 - 1, which is 58217.
                if (str.equals(decryptString("", 58218 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 1432059210:
                // No assignment here, so the default index 23 stays in place.
                if (str.equals(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39).intern())) {
                    break;
                }
                index = -1;
                break;
            case 1517126868:
                if (str.equals(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63521).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1910219460:
                if (str.equals(decryptString("", 47623 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    stepState = (stepCounter + 57) % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                if (str.equals(decodeString("", TextUtils.getCapsMode("", 0, 0) + 6).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 2019413793:
                if (str.equals(decryptString("", 55579 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 2019599576:
                if (str.equals(decryptString("", View.MeasureSpec.getMode(0) + 19889).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Maps the index to a class. Several pairs of keys (2/3, 4/5, 6/7, 8/9, 19/20) resolve to
        // the same class. -1 and any index without a case return null.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                stepCounter = (stepState + 117) % 128;
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        // Advances the counters from stepState, then returns IronSourceUtils.getSDKVersion()
        // unchanged.
        int step = stepState + 39;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            IronSourceUtils.getSDKVersion();
            throw null;
        }
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * Mirror of removeImpressionDataListener. It adds the listener to LevelPlay through
     * registerImpressionListener.
     */
    public static void addImpressionDataListener(ImpressionDataListener impressionDataListener) {
        int step = stepCounter + 53;
        stepState = step % 128;
        int parity = step % 2;
        registerImpressionListener(impressionDataListener);
        if (parity == 0) {
            throw null;
        }
        stepState = (stepCounter + 45) % 128;
    }

    private static String readPlacementName(Placement placement) {
        // A null placement yields a null name instead of an exception, so getPlacementName also
        // accepts null.
        if (placement == null) {
            stepState = (stepCounter + 125) % 128;
            return null;
        }
        int step = stepState + 69;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            placement.getPlacementName();
            throw null;
        }
        return placement.getPlacementName();
    }

    private static void unregisterImpressionListener(ImpressionDataListener impressionDataListener) {
        // Forwards straight to LevelPlay. The counter updates around the call do not affect which
        // listener is removed.
        stepCounter = (stepState + 21) % 128;
        LevelPlay.removeImpressionDataListener(impressionDataListener);
        stepCounter = (stepState + 53) % 128;
    }

    public static String getPlacementName(Placement placement) {
        stepCounter = (stepState + 27) % 128;
        // Returns readPlacementName's result unchanged, so a null placement gives null here too.
        String placementName = readPlacementName(placement);
        int step = stepState + 121;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 98 / 0;
        }
        return placementName;
    }

    @Override
    public final Map<String, JsFunction> getAdapterMap() {
        // A fresh map is built on each call, so callers may change it without affecting later
        // calls. Each key is a name decoded at run time, and a second put under an equal name
        // would replace the earlier handler.
        Map<String, JsFunction> hashMap = new HashMap<>();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the sign term is 1 and the key is 30029.
        hashMap.put(decryptString("", 30030 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern(), new PlacementInvoker());
        hashMap.put(decryptString("", 41213 - View.resolveSize(0, 0)).intern(), new BannerLayoutFunction());
        // getPackedPositionChild(0L) is -1, so subtracting it gives 1831.
        hashMap.put(decryptString("", 1830 - ExpandableListView.getPackedPositionChild(0L)).intern(), new IronSourceAddImpressionListenerFunction());
        hashMap.put(decryptString("", KeyEvent.getDeadChar(0, 0) + 62851).intern(), new IronSourceRemoveImpressionListenerFunction());
        // TextUtils.getOffsetBefore on empty text at offset 0 returns 0, which leaves a length of
        // 28 for decodeString.
        hashMap.put(decodeString("", TextUtils.getOffsetBefore("", 0) + 28).intern(), new IronSourceImpressionJsonFunction());
        stepCounter = (stepState + 15) % 128;
        return hashMap;
    }

    private static String readBannerPlacementName(IronSourceBannerLayout ironSourceBannerLayout) {
        stepState = (stepCounter + 119) % 128;
        // Calls getPlacementName on the layout with no null check, so a null layout fails here
        // with a NullPointerException.
        String placementName = ironSourceBannerLayout.getPlacementName();
        int step = stepState + 71;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return placementName;
    }

    private static JSONObject extractImpressionData(ImpressionData impressionData) {
        int step = stepState + 13;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            impressionData.getAllData();
            throw null;
        }
        // Returns the JSONObject that ImpressionData.getAllData() produces, without wrapping or
        // filtering it.
        JSONObject allData = impressionData.getAllData();
        int next = stepCounter + 67;
        stepState = next % 128;
        if (next % 2 == 0) {
            int fault = 54 / 0;
        }
        return allData;
    }

    // XOR-based string decoding with a position-dependent key.
    private static String decryptString(String str, int key) {
        // A null str leaves charArray null, and reading its length then throws, so callers must
        // pass non-null text.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // key and position live in XorDecoderState and are shared by every caller, so the whole
        // loop runs under its lock. Two threads decoding at once would otherwise overwrite each
        // other's position.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] obj = new char[charArray.length];
            XorDecoderState.position = 0;
            while (true) {
                int position = XorDecoderState.position;
                if (position >= charArray.length) {
                    return new String(obj);
                }
                // Each output char is the input char XORed with key times its index, then with
                // xorKey, truncated to 16 bits. At index 0 the key term is 0, so only xorKey
                // affects the first char.
                obj[position] = (char) (int) (charArray[position] ^ XorDecoderState.key * position ^ xorKey);
                XorDecoderState.position++;
            }
        }
    }

    private static void registerImpressionListener(ImpressionDataListener impressionDataListener) {
        int step = stepState + 41;
        stepCounter = step % 128;
        int parity = step % 2;
        // Delegates to LevelPlay.addImpressionDataListener. Adding the same listener twice is left
        // to LevelPlay to handle.
        LevelPlay.addImpressionDataListener(impressionDataListener);
        if (parity != 0) {
            throw null;
        }
    }

    // Decodes two chars at a time with 16 TEA rounds, then keeps the first `length` chars.
    private static String decodeString(String str, int length) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (TeaDecoderState.lock) {
            // The output buffer has the same size as the input, and the loop fills it two chars at
            // a time.
            char[] clArr = new char[charArray.length];
            TeaDecoderState.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = TeaDecoderState.position;
                if (position >= charArray.length) {
                    // The result keeps only the first length chars. length must lie between 0 and
                    // the input size, or the String constructor throws.
                    return new String(clArr, 0, length);
                }
                block[0] = charArray[position];
                position++;
                // Reads the char after the current one, so the input must have an even length. An
                // odd length makes this read go past the end of the array.
                block[1] = charArray[position];
                // The running sum starts at 58224 and drops by 40503 each round. It is an int and
                // is not masked, but it only enters the char arithmetic, whose results are cut to
                // 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Each round first takes a mix of the first char, the sum and teaKey2/teaKey3
                    // off the second char. The first char is then updated from the new second
                    // char, which is why the order of these two steps matters.
                    char newRight = (char) (right - ((left + sum) ^ ((left << 4) + teaKey2) ^ ((left >>> 5) + teaKey3)));
                    block[1] = newRight;
                    int mix = (newRight + sum) ^ ((newRight << 4) + teaKey0);
                    block[0] = (char) (left - (((newRight >>> 5) + teaKey1) ^ mix));
                    sum -= 40503;
                }
                int start = TeaDecoderState.position;
                clArr[start] = block[0];
                clArr[start + 1] = block[1];
                // Moves past the pair just written. The next loop check compares this shared
                // position with the input length to decide when to stop.
                TeaDecoderState.position = start + 2;
            }
        }
    }
}
