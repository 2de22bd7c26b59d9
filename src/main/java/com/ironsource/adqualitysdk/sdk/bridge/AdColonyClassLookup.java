package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyClassLookup extends AdNetworkAdapter {
    // Counters driving the branch conditions below.
    private static int shadowCounter = 1;
    private static char charKey = '\u44c8';
    private static int counter;
    private static long xorKey = 8985839959269929688L;
    private static int intKey;
    private static long longKey;

    public AdColonyClassLookup(String adAdapterName) {
        super(adAdapterName);
    }

    public static Object getAppOptions() {
        int i = counter + 79;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            getAppOption();
            throw null;
        }
        Object appOption = getAppOption();
        int i4 = counter + 99;
        shadowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i3 = 99 / 0;
        }
        return appOption;
    }

    // Decodes an obfuscated string constant using a rolling four-character key state.
    private static String decode(String str, String str2, int i, char c, String str3) {
        char[] charArray5 = str3 != null ? str3.toCharArray() : null;
        char[] charArray4 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        synchronized (StringCipherDecoder.lock) {
            char[] keys = charArray3.clone();
            char[] carries = charArray4.clone();
            keys[0] = (char) (c ^ keys[0]);
            carries[2] += (char) i;
            int length = charArray5.length;
            char[] result = new char[length];
            StringCipherDecoder.index = 0;
            while (true) {
                int i2 = StringCipherDecoder.index;
                if (i2 >= length) {
                    return new String(result);
                }
                int i3 = (i2 + 2) % 4;
                int i5 = (i2 + 3) % 4;
                int i4 = keys[i2 % 4] * 32718;
                char c1 = carries[i3];
                char c2 = (char) ((i4 + c1) % 65535);
                StringCipherDecoder.lastKey = c2;
                carries[i5] = (char) ((keys[i5] * 32718 + c1) / 65535);
                keys[i5] = c2;
                int i6 = StringCipherDecoder.index;
                result[i6] = (char) (c2 ^ charArray5[i6] ^ longKey ^ intKey ^ charKey);
                StringCipherDecoder.index = i6 + 1;
            }
        }
    }

    private static int fetchAdType(String zoneId) {
        shadowCounter = (counter + 1) % 128;
        if (!AdColony.getZone(zoneId).isRewarded()) {
            return ISAdQualityAdType.INTERSTITIAL.getValue();
        }
        int value = ISAdQualityAdType.REWARDED_VIDEO.getValue();
        counter = (shadowCounter + 3) % 128;
        return value;
    }

    public static String getRewardName(AdColonyReward adColonyReward) {
        counter = (shadowCounter + 83) % 128;
        String rewardNameOf = getRewardNameOf(adColonyReward);
        counter = (shadowCounter + 9) % 128;
        return rewardNameOf;
    }

    public static AdColonyRewardListener getRewardListener() {
        counter = (shadowCounter + 87) % 128;
        AdColonyRewardListener rewardListener = fetchRewardListener();
        counter = (shadowCounter + 79) % 128;
        return rewardListener;
    }

    public static Object getFirstArgument(List list, Class type) {
        counter = (shadowCounter + 67) % 128;
        Object argument = ArgumentUtils.getArgument(list, 0, type);
        shadowCounter = (counter + 71) % 128;
        return argument;
    }

    public static Object firstOfType(List list, Class type) {
        return getFirstArgument(list, type);
    }

    public static int resolveAdType(String zoneId) {
        int i = counter + 21;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            fetchAdType(zoneId);
            throw null;
        }
        int adType = fetchAdType(zoneId);
        shadowCounter = (counter + 3) % 128;
        return adType;
    }

    public static boolean isRewardSuccess(AdColonyReward adColonyReward) {
        counter = (shadowCounter + 79) % 128;
        boolean success = fetchRewardSuccess(adColonyReward);
        int i = counter + 113;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 70 / 0;
        }
        return success;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key.
    private static String xorDecode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = i;
            char[] cArr = new char[charArray.length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < charArray.length) {
                cArr[CharDecryptState.index] = (char) (charArray[CharDecryptState.index] ^ (CharDecryptState.key * CharDecryptState.index) ^ xorKey);
                CharDecryptState.index++;
            }
            return new String(cArr);
        }
    }

    public static InterstitialListenerProxy wrapListener(AdColonyClassLookup adapter, AdColonyInterstitialListener adColonyInterstitialListener, ScriptSession session) {
        shadowCounter = (counter + 117) % 128;
        InterstitialListenerProxy proxy = adapter.newProxy(adColonyInterstitialListener, session);
        int i = shadowCounter + 81;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    private static int fetchRewardAmount(AdColonyReward adColonyReward) {
        int i = counter + 1;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            adColonyReward.getRewardAmount();
            throw null;
        }
        return adColonyReward.getRewardAmount();
    }

    private static String fetchRewardZoneId(AdColonyReward adColonyReward) {
        shadowCounter = (counter + 45) % 128;
        String zoneID = adColonyReward.getZoneID();
        int i = shadowCounter + 103;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return zoneID;
    }

    private static void applyInterstitialListener(AdColonyInterstitial adColonyInterstitial, AdColonyInterstitialListener adColonyInterstitialListener) {
        counter = (shadowCounter + 91) % 128;
        adColonyInterstitial.setListener(adColonyInterstitialListener);
        int i = counter + 17;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 85 / 0;
        }
    }

    private static AdColonyRewardListener fetchRewardListener() {
        counter = (shadowCounter + 101) % 128;
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        int i = shadowCounter + 105;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return rewardListener;
    }

    public static String getZoneIdFor(AdColonyInterstitial adColonyInterstitial) {
        counter = (shadowCounter + 101) % 128;
        String zoneId = fetchInterstitialZoneId(adColonyInterstitial);
        int i = counter + 89;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return zoneId;
    }

    private static String fetchInterstitialZoneId(AdColonyInterstitial adColonyInterstitial) {
        int i = shadowCounter + 119;
        counter = i % 128;
        int i2 = i % 2;
        String zoneID = adColonyInterstitial.getZoneID();
        if (i2 != 0) {
            int i3 = 62 / 0;
        }
        counter = (shadowCounter + 91) % 128;
        return zoneID;
    }

    public static String getRewardZoneId(AdColonyReward adColonyReward) {
        counter = (shadowCounter + 25) % 128;
        String zoneId = fetchRewardZoneId(adColonyReward);
        int i = shadowCounter + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return zoneId;
    }

    public static int rewardAmountOf(AdColonyReward adColonyReward) {
        int i = shadowCounter + 117;
        counter = i % 128;
        if (i % 2 != 0) {
            fetchRewardAmount(adColonyReward);
            throw null;
        }
        int rewardAmount = fetchRewardAmount(adColonyReward);
        int i2 = counter + 123;
        shadowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return rewardAmount;
    }

    public static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial adColonyInterstitial) {
        shadowCounter = (counter + 5) % 128;
        AdColonyInterstitialListener listener = fetchInterstitialListener(adColonyInterstitial);
        int i = shadowCounter + 29;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return listener;
    }

    public static void setInterstitialListener(AdColonyInterstitial adColonyInterstitial, AdColonyInterstitialListener adColonyInterstitialListener) {
        counter = (shadowCounter + 119) % 128;
        applyInterstitialListener(adColonyInterstitial, adColonyInterstitialListener);
        counter = (shadowCounter + 29) % 128;
    }

    public static void setRewardListener(AdColonyRewardListener adColonyRewardListener) {
        int i = counter + 65;
        shadowCounter = i % 128;
        int i2 = i % 2;
        applyRewardListener(adColonyRewardListener);
        if (i2 == 0) {
            int i3 = 79 / 0;
        }
        counter = (shadowCounter + 63) % 128;
    }

    private static void applyRewardListener(AdColonyRewardListener adColonyRewardListener) {
        counter = (shadowCounter + 29) % 128;
        AdColony.setRewardListener(adColonyRewardListener);
        counter = (shadowCounter + 5) % 128;
    }

    private static AdColonyInterstitialListener fetchInterstitialListener(AdColonyInterstitial adColonyInterstitial) {
        counter = (shadowCounter + 5) % 128;
        AdColonyInterstitialListener listener = adColonyInterstitial.getListener();
        shadowCounter = (counter + 81) % 128;
        return listener;
    }

    private static Object getAppOption() {
        int i = counter + 47;
        shadowCounter = i % 128;
        Object option;
        if (i % 2 == 0) {
            option = AdColony.getAppOptions().getOption(xorDecode("", 63798 % (byte) KeyEvent.getModifierMetaStateMask()).intern());
        } else {
            option = AdColony.getAppOptions().getOption(xorDecode("", 63798 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        }
        return option;
    }

    public static String getSdkVersion() {
        int i = shadowCounter + 21;
        counter = i % 128;
        String sdkVersion;
        if (i % 2 != 0) {
            sdkVersion = fetchSdkVersion();
            int i2 = 79 / 0;
        } else {
            sdkVersion = fetchSdkVersion();
        }
        return sdkVersion;
    }

    private static String fetchSdkVersion() {
        int i = shadowCounter + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            AdColony.getSDKVersion();
            throw null;
        }
        String sDKVersion = AdColony.getSDKVersion();
        counter = (shadowCounter + 99) % 128;
        return sDKVersion;
    }

    private static String getRewardNameOf(AdColonyReward adColonyReward) {
        shadowCounter = (counter + 47) % 128;
        String rewardName = adColonyReward.getRewardName();
        int i = counter + 117;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return rewardName;
    }

    private static boolean fetchRewardSuccess(AdColonyReward adColonyReward) {
        counter = (shadowCounter + 67) % 128;
        boolean success = adColonyReward.success();
        int i = shadowCounter + 99;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 27 / 0;
        }
        return success;
    }

    private InterstitialListenerProxy newProxy(AdColonyInterstitialListener adColonyInterstitialListener, ScriptSession session) {
        InterstitialListenerProxy interstitialListenerProxy = new InterstitialListenerProxy(this, adColonyInterstitialListener, session);
        counter = (shadowCounter + 35) % 128;
        return interstitialListenerProxy;
    }

    @Override
    public final String getVersion() {
        String sDKVersion = AdColony.getSDKVersion();
        if (TextUtils.isEmpty(sDKVersion)) {
            shadowCounter = (counter + 125) % 128;
            sDKVersion = decode("", "\u0000\u0000\u0000\u0000", -798836075 - TextUtils.getCapsMode("", 0, 0), (char) Color.alpha(0), "").intern();
            counter = (shadowCounter + 15) % 128;
        }
        return sDKVersion;
    }

    @Override
    public final Map<String, JsFunction> getAdapterMap() {
        HashMap<String, JsFunction> hashMap = new HashMap<>();
        String intern = decode("", "\u0000\u0000\u0000\u0000", 1593476279 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern();
        hashMap.put(intern, new AdColonyAppOptionsFunction());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        intern = decode("", "\u0000\u0000\u0000\u0000", 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (TextUtils.getOffsetAfter("", 0) + 31612), "").intern();
        AdColonyWrapListenerFunction configListenerAdapter = new AdColonyWrapListenerFunction();
        configListenerAdapter.owner = this;
        hashMap.put(intern, configListenerAdapter);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        intern = decode("", "\u0000\u0000\u0000\u0000", -384029746 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) TextUtils.indexOf("", "", 0, 0), "").intern();
        hashMap.put(intern, new AdColonyRewardNameFunction());
        intern = xorDecode("", (android.os.Process.myPid() >> 22) + 39419).intern();
        hashMap.put(intern, new AdColonyGetRewardListenerFunction());
        int i = ExpandableListView.getPackedPositionChild(0L) + 817358370;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        intern = decode("", "\u0000\u0000\u0000\u0000", i, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "").intern();
        hashMap.put(intern, new StringArgFunction());
        int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 91721959;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        intern = decode("", "\u0000\u0000\u0000\u0000", i1, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37956), "").intern();
        hashMap.put(intern, new AdColonyRewardSuccessFunction());
        int i2 = android.os.Process.getGidForName("") - 2056160829;
        float complexToFloat = TypedValue.complexToFloat(0);
        intern = decode("", "\u0000\u0000\u0000\u0000", i2, (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25556), "").intern();
        hashMap.put(intern, new AdColonyRewardInvoker());
        intern = decode("", "\u0000\u0000\u0000\u0000", ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) TextUtils.indexOf("", "", 0), "").intern();
        hashMap.put(intern, new AdColonyZoneIdFunction());
        intern = xorDecode("", Color.argb(0, 0, 0, 0) + 57221).intern();
        hashMap.put(intern, new AdColonyRewardZoneIdFunction());
        intern = xorDecode("", 59281 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        hashMap.put(intern, new AdColonyRewardAmountFunction());
        float maxVolume = AudioTrack.getMaxVolume();
        intern = decode("", "\u0000\u0000\u0000\u0000", -198203693 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", "") + 62468), "").intern();
        hashMap.put(intern, new AdColonyGetInterstitialListenerFunction());
        intern = xorDecode("", 50261 - KeyEvent.keyCodeFromString("")).intern();
        hashMap.put(intern, new AdColonySetInterstitialListenerFunction());
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        intern = decode("", "\u0000\u0000\u0000\u0000", 1745796968 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1), (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)), "").intern();
        hashMap.put(intern, new AdColonySdkVersionFunction());
        int i3 = counter + 99;
        shadowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        int i = 8;
        switch (str.hashCode()) {
            case -2101398755:
                if (str.equals(xorDecode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31601).intern())) {
                    shadowCounter = ((counter = (shadowCounter + 19) % 128) + 117) % 128;
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -1776668871:
                if (str.equals(xorDecode("", Color.red(0) + 27551).intern())) {
                    shadowCounter = (counter + 9) % 128;
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case -1526488704:
                if (str.equals(xorDecode("", 60372 - TextUtils.lastIndexOf("", '0')).intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -1525291860:
                if (!str.equals(decode("", "\u0000\u0000\u0000\u0000", Drawable.resolveOpacity(0, 0), (char) (View.getDefaultSize(0, 0) + 62906), "").intern())) {
                    i = -1;
                    break;
                }
                i = 5;
                break;
            case -1455871255:
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", Color.argb(0, 0, 0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "").intern())) {
                    int i1 = shadowCounter + 123;
                    counter = i1 % 128;
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -1072655317:
                if (!str.equals(decode("", "\u0000\u0000\u0000\u0000", ViewConfiguration.getScrollBarSize() >> 8, (char) (42639 - ImageFormat.getBitsPerPixel(0)), "").intern())) {
                    i = -1;
                    break;
                }
                i = 13;
                break;
            case -1005530530:
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", -1682046008 - TextUtils.lastIndexOf("", '0', 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 40189), "").intern())) {
                    break;
                }
                i = -1;
                break;
            case -609160087:
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", -1 - TextUtils.indexOf("", '0', 0, 0), (char) (AndroidCharacter.getMirror('0') - 48), "").intern())) {
                    counter = (shadowCounter + 63) % 128;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -523281731: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34687), "").intern())) {
                    int i1 = shadowCounter + 93;
                    counter = i1 % 128;
                    i = 7;
                    break;
                }
                i = -1;
                break;
            }
            case 527257360: {
                int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1007102166;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", i1, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58100), "").intern())) {
                    counter = (shadowCounter + 57) % 128;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            }
            case 769558808: {
                float complexToFloat = TypedValue.complexToFloat(0);
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, (char) (27654 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), "").intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            }
            case 1016435671:
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", TextUtils.getOffsetBefore("", 0), (char) (MotionEvent.axisFromString("") + 1), "").intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 1029487674:
                if (str.equals(xorDecode("", (byte) KeyEvent.getModifierMetaStateMask() + 52082).intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case 2075229947: {
                int i1 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decode("", "\u0000\u0000\u0000\u0000", i1, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), "").intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            }
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10: {
                int i1 = shadowCounter + 83;
                counter = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return AdColonyAppOptions.class;
            }
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return InterstitialListenerProxy.class;
            default:
                return null;
        }
    }
}
