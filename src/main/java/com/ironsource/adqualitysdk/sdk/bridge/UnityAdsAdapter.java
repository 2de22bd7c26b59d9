/*
 * Exposes Unity Ads and banner internals to the SDK's script layer. findClass resolves a requested
 * name to one of the Unity Ads, web-view, monetization or banner classes, and createClassMap
 * registers named JsFunction objects; the public static methods pass straight through to UnityAds,
 * BannerView, WebViewApp and ClientProperties calls. Every name compared or registered is rebuilt
 * at run time by decode, decipher or, in the nested adapter, xorDecode. Each of these holds a lock
 * while it runs because its loop position lives in shared static fields. The static counters
 * controlCounter and controlState are rewritten modulo 128 by most methods, and their parity picks
 * between alternative branches. The nested MinimalAdapter answers only four class names and
 * registers no functions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerHide;
import com.unity3d.services.banners.BannerShow;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.BannerViewCache;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.api.Banner;
import com.unity3d.services.banners.api.BannerListener;
import com.unity3d.services.banners.configuration.BannersModuleConfiguration;
import com.unity3d.services.banners.properties.BannerProperties;
import com.unity3d.services.banners.view.BannerEvent;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.banners.view.BannerWebPlayerContainer;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public final class UnityAdsAdapter extends AbstractAdapter {
    // Counters that steer branch selection throughout this class.
    private static int controlCounter = 1;
    /**
     * Partner of controlCounter. Each update sets one counter to the other plus a constant, taken
     * modulo 128, so both stay in the range 0 to 127.
     */
    private static int controlState;
    /**
     * Subtracted from every table entry that decode looks up, turning the table char into the
     * output char.
     */
    private static int charOffset = 118;
    /**
     * When true, decode takes its input from the encoded string's bytes and ignores the chars and
     * codes arguments.
     */
    private static boolean useBytes = true;
    /**
     * Consulted only when useBytes is false. When true, decode reads the chars argument; when
     * false, it reads the int array.
     */
    private static boolean useChars = true;
    /**
     * Lookup table shared by all three decode paths. An index outside it throws
     * ArrayIndexOutOfBoundsException, which decode catches and rethrows.
     */
    private static char[] charTable = {};
    /**
     * Key words for decipher, which reads indexes 0 to 17. decipher works on a clone, so its
     * permute calls never alter this array.
     */
    private static int[] cipherKey = {};

    /**
     * Hands the name straight to AbstractAdapter; this class declares no instance fields of its
     * own.
     */
    public UnityAdsAdapter(String name) {
        super(name);
    }

    /**
     * Returns the listener UnityAds currently reports. getListener is the public entry point.
     */
    private static Object queryListener() {
        controlState = (controlCounter + 5) % 128;
        IUnityAdsListener listener = UnityAds.getListener();
        int i = controlCounter + 15;
        controlState = i % 128;
        if (i % 2 != 0) {
            int trap = 35 / 0;
        }
        return listener;
    }

    /**
     * Unregisters the given listener from UnityAds; it is reached through removeListener.
     */
    private static void doRemoveListener(IUnityAdsListener listener) {
        controlState = (controlCounter + 125) % 128;
        UnityAds.removeListener(listener);
        controlState = (controlCounter + 55) % 128;
    }

    /**
     * Reads the listener installed on a banner view through queryBannerListener. A null view fails
     * inside view.getListener with a NullPointerException.
     */
    public static BannerView.IListener getBannerListener(BannerView view) {
        controlCounter = (controlState + 109) % 128;
        BannerView.IListener listener = queryBannerListener(view);
        int i = controlState + 61;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 18 / 0;
        }
        return listener;
    }

    /**
     * Returns the placement id the banner view reports, fetched through queryPlacementId.
     */
    public static String getPlacementId(BannerView view) {
        controlState = (controlCounter + 95) % 128;
        String placementId = queryPlacementId(view);
        int i = controlState + 53;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return placementId;
    }

    /**
     * Delegates to getPlacementId, so callers using either name get the same lookup and the same
     * counter updates.
     */
    public static String getBannerPlacementId(BannerView view) {
        return getPlacementId(view);
    }

    /**
     * Registers an additional UnityAds listener. The parity of controlState plus 11 is taken
     * before doAddListener runs but is tested only afterwards, so the listener is already
     * registered when the test happens.
     */
    public static void addListener(IUnityAdsListener listener) {
        int i = controlState + 11;
        controlCounter = i % 128;
        int parity = i % 2;
        doAddListener(listener);
        if (parity == 0) {
            throw null;
        }
        controlCounter = (controlState + 121) % 128;
    }

    /**
     * Installs a listener on a banner view through doSetBannerListener. As in addListener, the
     * parity is captured first but tested only after the listener is set.
     */
    public static void setBannerListener(BannerView view, BannerView.IListener listener) {
        int i = controlState + 63;
        controlCounter = i % 128;
        int parity = i % 2;
        doSetBannerListener(view, listener);
        if (parity == 0) {
            throw null;
        }
        controlState = (controlCounter + 105) % 128;
    }

    @Override
    public final Class findClass(String name) {
        // The starting value 14 selects UnityBanners. Only the 1374920114 branch exits without
        // assigning, so a name confirmed there returns UnityBanners.
        int index = 14;
        match: {
            switch (name.hashCode()) {
                case -2043984616:
                    // Each comparison string is rebuilt on every call. intern makes repeated
                    // results share one instance, though equals does not depend on that.
                    if (name.equals(decipher(new int[]{},
                            (android.os.Process.myTid() >> 22) + 24).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case -1797664962: {
                    // Several cases derive the shift passed to decode or decipher from platform
                    // calls with fixed arguments, so each case computes its own shift.
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decode(null, null,
                            (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 128, "").intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                }
                case -1719935914:
                    if (name.equals(decode(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case -1673897431: {
                    int[] data = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    if (name.equals(decipher(data, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15).intern())) {
                        int step = controlState + 73;
                        controlCounter = step % 128;
                        index = step % 2 == 0 ? 118 : 24;
                        break match;
                    }
                    break;
                }
                case -1673719574:
                    if (name.equals(decipher(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case -1627944928:
                    if (name.equals(decipher(new int[]{}, TextUtils.lastIndexOf("", '0') + 15).intern())) {
                        index = 19;
                        break match;
                    }
                    break;
                case -1543737546:
                    if (name.equals(decode(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
                        index = 0;
                        break match;
                    }
                    break;
                case -1347165098:
                    if (name.equals(decipher(new int[]{}, Color.argb(0, 0, 0, 0) + 12).intern())) {
                        index = 4;
                        break match;
                    }
                    break;
                case -1251710408: {
                    int[] data = {};
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decipher(data,
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 44).intern())) {
                        index = 33;
                        break match;
                    }
                    break;
                }
                case -858834302:
                    if (name.equals(decode(null, null, AndroidCharacter.getMirror('0') + 79, "").intern())) {
                        index = 15;
                        break match;
                    }
                    break;
                case -800280637:
                    if (name.equals(decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case -618035586:
                    // The index is set to 10 before the comparison. A failed equals takes the
                    // plain break and is overwritten by -1, so only a confirmed match keeps a
                    // non-negative index.
                    index = 10;
                    if (name.equals(decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern())) {
                        int step = controlCounter + 107;
                        controlState = step % 128;
                        if (step % 2 != 0) {
                            index = 91;
                        }
                        break match;
                    }
                    break;
                case -598903877:
                    if (name.equals(decode(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -327500225:
                    if (name.equals(decode(null, null, Color.argb(0, 0, 0, 0) + 127, "").intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case -324012869:
                    if (name.equals(decode(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                        index = 11;
                        break match;
                    }
                    break;
                case -262912338:
                    if (name.equals(decipher(new int[]{},
                            11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case -133620343: {
                    // As in the -618035586 case, index 9 (CustomEvent) is set before the test and
                    // survives only when equals succeeds.
                    index = 9;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decode(null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "").intern())) {
                        break match;
                    }
                    break;
                }
                case -30759555:
                    if (name.equals(decipher(new int[]{}, 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case 252148886: {
                    // The test is inverted here: a mismatch breaks to the -1 assignment, and a
                    // match falls through to the parity-chosen index.
                    if (!name.equals(decipher(new int[]{}, 14 - View.MeasureSpec.getSize(0)).intern())) {
                        break;
                    }
                    int step = controlCounter + 89;
                    controlState = step % 128;
                    index = step % 2 != 0 ? 122 : 12;
                    break match;
                }
                case 626721475: {
                    float complexValue = TypedValue.complexToFloat(0);
                    if (name.equals(decode(null, null,
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127, "").intern())) {
                        index = 3;
                        break match;
                    }
                    break;
                }
                case 692588017: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decode(null, null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern())) {
                        int step = controlState + 23;
                        controlCounter = step % 128;
                        index = step % 2 == 0 ? 111 : 28;
                        break match;
                    }
                    break;
                }
                case 819533772:
                    if (name.equals(decode(null, null, TextUtils.indexOf("", "", 0) + 127, "").intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case 961427118: {
                    int[] data = {};
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // Inverted test. A match sets 17, which resolves to BannerHide.
                    if (!name.equals(decipher(data,
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 10).intern())) {
                        break;
                    }
                    index = 17;
                    break match;
                }
                case 961754217:
                    // Inverted test. A match updates controlState and sets 16, which resolves to
                    // BannerShow.
                    if (!name.equals(decipher(new int[]{}, 10 - TextUtils.indexOf("", "")).intern())) {
                        break;
                    }
                    controlState = (controlCounter + 21) % 128;
                    index = 16;
                    break match;
                case 961844241:
                    if (name.equals(decipher(new int[]{}, 9 - TextUtils.lastIndexOf("", '0')).intern())) {
                        index = 26;
                        break match;
                    }
                    break;
                case 1067215379:
                    if (name.equals(decipher(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 40).intern())) {
                        controlCounter = (controlState + 77) % 128;
                        index = 27;
                        break match;
                    }
                    break;
                case 1246120607:
                    if (name.equals(decode(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case 1326268204:
                    if (name.equals(decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, "").intern())) {
                        index = 30;
                        break match;
                    }
                    break;
                case 1374920114:
                    if (name.equals(decipher(new int[]{}, (android.os.Process.myPid() >> 22) + 12).intern())) {
                        // Breaking out with the untouched starting index keeps 14, so this name
                        // resolves to UnityBanners.
                        break match;
                    }
                    break;
                case 1407526303:
                    if (name.equals(decipher(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 16).intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 1646468069: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decode(null, null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                }
                case 1658279126:
                    if (name.equals(decode(null, null, Color.red(0) + 127, "").intern())) {
                        int step = controlCounter + 81;
                        controlState = step % 128;
                        if (step % 2 != 0) {
                            index = 5;
                            break match;
                        }
                        index = 2;
                        break match;
                    }
                    break;
                case 1982491468:
                    if (name.equals(decipher(new int[]{}, Color.alpha(0) + 6).intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 2068667541: {
                    // Inverted test. A mismatch breaks to -1; a match picks between indexes 6 and
                    // 22 by the parity of controlCounter plus 75.
                    if (!name.equals(decipher(new int[]{}, KeyEvent.getDeadChar(0, 0) + 14).intern())) {
                        break;
                    }
                    int step = controlCounter + 75;
                    controlState = step % 128;
                    if (step % 2 != 0) {
                        index = 6;
                        break match;
                    }
                    index = 22;
                    break match;
                }
                default:
                    break;
            }
            // Reached only by a plain break or the default case, so any name not confirmed by
            // equals ends as -1 and returns null.
            index = -1;
        }
        // Indexes 26 and 27 both return BannerView, and 32 and 33 both return the view-package
        // banner class, so differently spelled requests can resolve to one class. Any index
        // without a case returns null.
        switch (index) {
            case 0:
                return UnityAds.class;
            case 1:
                return IUnityAdsListener.class;
            case 2:
                return IUnityAdsExtendedListener.class;
            case 3:
                return WebViewApp.class;
            case 4:
                return WebViewAppBridge.class;
            case 5:
                return WebRequestEvent.class;
            case 6:
                controlState = (controlCounter + 81) % 128;
                return WebViewEventCategory.class;
            case 7:
                return UnityMonetization.class;
            case 8:
                return ShowAdListenerAdapter.class;
            case 9:
                return CustomEvent.class;
            case 10:
                return WebView.class;
            case 11:
                return WebRequest.class;
            case 12:
                return AdUnitActivity.class;
            case 13: {
                int step = controlState + 93;
                controlCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return Banner.class;
            }
            case 14:
                return UnityBanners.class;
            case 15:
                return UnityBannerSize.class;
            case 16:
                return BannerShow.class;
            case 17:
                return BannerHide.class;
            case 18:
                return BannerEvent.class;
            case 19:
                return BannerListener.class;
            case 20:
                return BannersModuleConfiguration.class;
            case 21:
                return BannerProperties.class;
            case 22:
                return BannerPosition.class;
            case 23:
                return BannerWebPlayerContainer.class;
            case 24:
                return BannerErrorCode.class;
            case 25:
                return BannerErrorInfo.class;
            case 26:
            case 27:
                return BannerView.class;
            case 28:
                return BannerViewCache.class;
            case 29:
                return IUnityBannerListener.class;
            case 30:
                return BannerView.IListener.class;
            case 31:
                return BannerView.Listener.class;
            case 32:
            case 33:
                // Fully qualified because the imported BannerView is the one in the banners
                // package, not this view-package class.
                return com.unity3d.services.banners.view.BannerView.class;
            default:
                return null;
        }
    }

    /**
     * Converts a name into a WebRequestEvent constant with the same hash-then-equals pattern. The
     * index starts at 0, meaning COMPLETE; a confirmed match on the other hash can move it to 1,
     * meaning FAILED; an unconfirmed name becomes -1. The return type is Enum, so the caller gets
     * the constant without a compile-time dependency on WebRequestEvent.
     */
    public static Enum webRequestEventFromName(String name) {
        int i = controlCounter + 125;
        controlState = i % 128;
        if (i % 2 != 0) {
            name.hashCode();
            throw null;
        }
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 183181625) {
            if (hashCode == 2066319421 && name.equals(decipher(new int[]{},
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6).intern())) {
                int step = controlCounter + 87;
                controlState = step % 128;
                if (step % 2 == 0) {
                    index = 1;
                }
            } else {
                index = -1;
            }
        } else if (name.equals(decipher(new int[]{},
                (android.os.Process.myTid() >> 22) + 8).intern())) {
            controlCounter = (controlState + 61) % 128;
        } else {
            index = -1;
        }
        // Index 0 yields COMPLETE, 1 yields FAILED, and -1 yields null.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return WebRequestEvent.FAILED;
        }
        WebRequestEvent event = WebRequestEvent.COMPLETE;
        controlCounter = (controlState + 123) % 128;
        return event;
    }

    /**
     * Public form of queryListener. It returns Object, so script callers receive the listener
     * without needing the UnityAds interface type.
     */
    public static Object getListener() {
        controlState = (controlCounter + 99) % 128;
        Object listener = queryListener();
        controlState = (controlCounter + 17) % 128;
        return listener;
    }

    /**
     * Replaces the UnityAds listener through doSetListener. That call runs before either parity
     * test below.
     */
    public static void setListener(IUnityAdsListener listener) {
        int i = controlState + 1;
        controlCounter = i % 128;
        int parity = i % 2;
        doSetListener(listener);
        if (parity == 0) {
            throw null;
        }
        int i2 = controlCounter + 87;
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String getVersion() {
        int i = controlState + 33;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            UnityAds.getVersion();
            throw null;
        }
        String version = UnityAds.getVersion();
        if (version != null) {
            // String.split treats the separator as a regular expression. If the version contains
            // no match, element 0 is the whole string, so the version comes back unchanged.
            String shortVersion = version.split(decode(null, null, View.MeasureSpec.getSize(0) + 127, "").intern())[0];
            controlState = (controlCounter + 39) % 128;
            return shortVersion;
        }
        return null;
    }

    @Override
    public final Map<String, JsFunction> createClassMap() {
        HashMap<String, JsFunction> map = new HashMap<>();
        float complexValue = TypedValue.complexToFloat(0);
        map.put(decode(null, null, 127 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), "").intern(),
                new UnityGetBannerListenerFunction());
        String key = decode(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern();
        // Only this function receives the adapter instance. All the others are created without any
        // reference to it.
        UnityWebAppBridgeFunction bridgeFunction = new UnityWebAppBridgeFunction();
        bridgeFunction.adapter = this;
        map.put(key, bridgeFunction);
        map.put(decode(null, null, Color.rgb(0, 0, 0) + 16777343, "").intern(), new UnityGetPlacementIdFunction());
        map.put(decode(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern(), new UnityAddListenerFunction());
        map.put(decode(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern(), new UnitySetBannerListenerFunction());
        map.put(decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, "").intern(), new UnityWebRequestEventFunction());
        map.put(decode(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), new UnityGetListenerFunction());
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decode(null, null, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 127, "").intern(),
                new UnitySetListenerFunction());
        int[] data = {};
        long secondGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decipher(data, 23 - (secondGroupPosition < 0L ? -1 : secondGroupPosition == 0L ? 0 : 1)).intern(),
                new UnityRemoveListenerFunction());
        map.put(decode(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(), new UnityEventCategoryFunction());
        map.put(decode(null, null, TextUtils.indexOf("", "") + 127, "").intern(), new UnityGetGameIdFunction());
        map.put(decode(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern(), new UnitySetCurrentAppFunction());
        map.put(decode(null, null, View.MeasureSpec.getSize(0) + 127, "").intern(), new UnityGetCurrentAppFunction());
        int i = controlState + 55;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 94 / 0;
        }
        return map;
    }

    /**
     * Public entry point that unregisters a UnityAds listener through doRemoveListener.
     */
    public static void removeListener(IUnityAdsListener listener) {
        controlState = (controlCounter + 15) % 128;
        doRemoveListener(listener);
        controlState = (controlCounter + 99) % 128;
    }

    /**
     * Wraps a UnityAds WebViewApp and the SDK callback in a WebViewAppBridge tied to this adapter.
     * app must be a WebViewApp, or the cast throws ClassCastException. The result is the type
     * setCurrentApp casts to.
     */
    public final Object createBridge(Object app, BridgeCallback callback) {
        WebViewAppBridge bridge = new WebViewAppBridge(this, (WebViewApp) app, callback);
        controlCounter = (controlState + 51) % 128;
        return bridge;
    }

    /**
     * Maps a name to a WebViewEventCategory constant with the hash-then-equals pattern. Unlike
     * findClass, each failed equals sets -1 directly inside its case. The index starts at 6, so
     * the -1166291365 branch, which leaves it unchanged, returns STORAGE; unknown hashes take the
     * default and return null.
     */
    public static Enum eventCategoryFromName(String name) {
        int index = 6;
        switch (name.hashCode()) {
            case -1810696374:
                if (name.equals(decode(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1166291365: {
                int[] data = {};
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decipher(data, (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 8).intern())) {
                    controlState = (controlCounter + 47) % 128;
                    break;
                }
                index = -1;
                break;
            }
            case -276710660: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decode(null, null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case -54373961:
                if (name.equals(decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 63879010:
                if (name.equals(decipher(new int[]{}, TextUtils.lastIndexOf("", '0') + 6).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1167718561:
                if (name.equals(decipher(new int[]{}, ImageFormat.getBitsPerPixel(0) + 10).intern())) {
                    int step = controlCounter + 101;
                    controlState = step % 128;
                    index = step % 2 != 0 ? 27 : 7;
                    break;
                }
                index = -1;
                break;
            case 1813675631:
                if (name.equals(decode(null, null, 127 - Color.red(0), "").intern())) {
                    controlState = (controlCounter + 19) % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1815350732: {
                int[] data = {};
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decipher(data,
                        (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 6).intern())) {
                    int step = controlState + 113;
                    controlCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1926303783:
                if (name.equals(decode(null, null, TextUtils.indexOf("", "", 0) + 127, "").intern())) {
                    int step = controlState + 45;
                    controlCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 through 8 each select one category constant. Anything else, including -1,
        // returns null.
        switch (index) {
            case 0:
                return WebViewEventCategory.ADUNIT;
            case 1:
                return WebViewEventCategory.VIDEOPLAYER;
            case 2:
                return WebViewEventCategory.REQUEST;
            case 3:
                return WebViewEventCategory.RESOLVE;
            case 4:
                return WebViewEventCategory.CACHE;
            case 5:
                return WebViewEventCategory.CONNECTIVITY;
            case 6:
                return WebViewEventCategory.STORAGE;
            case 7:
                return WebViewEventCategory.BROADCAST;
            case 8:
                return WebViewEventCategory.LIFECYCLE;
            default:
                return null;
        }
    }

    /**
     * Returns the game id held by ClientProperties, unchanged.
     */
    public static String getGameId() {
        controlState = (controlCounter + 69) % 128;
        String gameId = ClientProperties.getGameId();
        int i = controlCounter + 35;
        controlState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return gameId;
    }

    // Reads the codes back to front and maps each one through the character table.
    private static String decode(int[] codes, String chars, int shift, String encoded) {
        // Any failure, such as a null source for the chosen path or a table index out of range, is
        // caught below and rethrown unchanged through rethrow.
        try {
            // Only the source selected by useBytes and useChars is read, so the unused arguments
            // may be null.
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            // ByteDecryptState keeps the loop length and position in shared static fields. The
            // lock stops two threads from advancing the same position and writing into each
            // other's output.
            synchronized (ByteDecryptState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (useBytes) {
                    char[] out = new char[ByteDecryptState.length = bytes.length];
                    ByteDecryptState.index = 0;
                    while (ByteDecryptState.index < ByteDecryptState.length) {
                        int position = ByteDecryptState.index;
                        // Output position i reads input position length minus 1 minus i. For three
                        // bytes, the output takes bytes 2, 1 and 0 in that order. Each input value
                        // plus shift indexes the table, and charOffset is subtracted from the
                        // entry.
                        out[position] = (char) (table[bytes[ByteDecryptState.length - 1 - position] + shift] - offset);
                        ByteDecryptState.index = position + 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[ByteDecryptState.length = charCodes.length];
                    ByteDecryptState.index = 0;
                    while (ByteDecryptState.index < ByteDecryptState.length) {
                        int position = ByteDecryptState.index;
                        // The char path subtracts shift instead of adding it before the table
                        // lookup, but otherwise reverses the input the same way.
                        out[position] = (char) (table[charCodes[ByteDecryptState.length - 1 - position] - shift] - offset);
                        ByteDecryptState.index = position + 1;
                    }
                    return new String(out);
                }
                // Fallback when both flags are false: it reverses the int array, also subtracting
                // shift.
                char[] out = new char[ByteDecryptState.length = codes.length];
                ByteDecryptState.index = 0;
                while (ByteDecryptState.index < ByteDecryptState.length) {
                    int position = ByteDecryptState.index;
                    out[position] = (char) (table[codes[ByteDecryptState.length - 1 - position] - shift] - offset);
                    ByteDecryptState.index = position + 1;
                }
                return new String(out);
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so checked exceptions reach
            // callers that do not declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * Installs the given object as the current WebViewApp. It must be a WebViewAppBridge, such as
     * createBridge returns, or the cast throws ClassCastException before any counter changes.
     */
    public static void setCurrentApp(Object app) {
        int i = controlCounter + 17;
        controlState = i % 128;
        int parity = i % 2;
        WebViewApp.setCurrentApp((WebViewAppBridge) app);
        if (parity != 0) {
            int trap = 16 / 0;
        }
        controlState = (controlCounter + 35) % 128;
    }

    /**
     * Sets the banner view's listener; setBannerListener is the public entry point.
     */
    private static void doSetBannerListener(BannerView view, BannerView.IListener listener) {
        controlState = (controlCounter + 105) % 128;
        view.setListener(listener);
        controlCounter = (controlState + 73) % 128;
    }

    // Block decryption: each pair of ints is run through 16 Feistel rounds with the cipher key.
    private static String decipher(int[] data, int length) {
        // BlockCipherState's left, right and index values are shared statics, so the whole pass
        // runs under its lock.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Produces two output chars per input int, since each int supplies a high and a low
            // 16-bit half.
            char[] out = new char[data.length << 1];
            // Cloned so the permute calls before and after each block act on a private copy, and
            // cipherKey stays the same between calls.
            int[] key = cipherKey.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                if (position >= data.length) {
                    // Only the first length chars are kept. A length greater than twice the int
                    // count makes the String constructor throw IndexOutOfBoundsException.
                    return new String(out, 0, length);
                }
                // The ints at position and position plus 1 form one block, so data must hold an
                // even number of ints; an odd count reads past the end of the array.
                int word = data[position];
                char first = block[0] = (char) (word >> 16);
                char second = block[1] = (char) word;
                char third = block[2] = (char) (data[position + 1] >> 16);
                position++;
                char fourth = block[3] = (char) data[position];
                // Rebuilds the two 32-bit halves of the block from their 16-bit parts.
                BlockCipherState.left = (first << 16) + second;
                BlockCipherState.right = (third << 16) + fourth;
                BlockCipherState.permute(key);
                // Each of the 16 rounds XORs the next key word into left, passes it through mix,
                // combines the result with right and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.mix(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int previous = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previous;
                }
                // Undoes the swap from the last round, then XORs the halves with key words 16 and
                // 17.
                int swappedLeft = BlockCipherState.left;
                int swappedRight = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swappedLeft;
                int right = swappedLeft ^ key[16];
                BlockCipherState.right = right;
                int left = swappedRight ^ key[17];
                BlockCipherState.left = left;
                // Splits the halves back into four chars, high part first. Unsigned shifts keep
                // the sign bit from spreading into the high char.
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipherState.permute(key);
                // The block at input position p fills output chars 2p to 2p plus 3. With four
                // ints, the blocks at positions 0 and 2 fill chars 0 to 3 and 4 to 7. The position
                // then advances by two ints.
                int outPosition = BlockCipherState.index;
                out[outPosition << 1] = block[0];
                out[(outPosition << 1) + 1] = block[1];
                out[(outPosition << 1) + 2] = block[2];
                out[(outPosition << 1) + 3] = block[3];
                BlockCipherState.index = outPosition + 2;
            }
        }
    }

    /**
     * Replaces the UnityAds listener; setListener is the public entry point.
     */
    private static void doSetListener(IUnityAdsListener listener) {
        controlCounter = (controlState + 47) % 128;
        UnityAds.setListener(listener);
        int i = controlCounter + 19;
        controlState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the view's placement id for getPlacementId.
     */
    private static String queryPlacementId(BannerView view) {
        controlState = (controlCounter + 115) % 128;
        String placementId = view.getPlacementId();
        controlState = (controlCounter + 53) % 128;
        return placementId;
    }

    /**
     * Adds a UnityAds listener; addListener is the public entry point.
     */
    private static void doAddListener(IUnityAdsListener listener) {
        controlCounter = (controlState + 41) % 128;
        UnityAds.addListener(listener);
        controlCounter = (controlState + 11) % 128;
    }

    /**
     * Returns the WebViewApp registered as current, typed as Object.
     */
    public static Object getCurrentApp() {
        controlCounter = (controlState + 47) % 128;
        WebViewApp currentApp = WebViewApp.getCurrentApp();
        controlState = (controlCounter + 43) % 128;
        return currentApp;
    }

    /**
     * Reads the banner view's listener for getBannerListener.
     */
    private static BannerView.IListener queryBannerListener(BannerView view) {
        controlState = (controlCounter + 79) % 128;
        BannerView.IListener listener = view.getListener();
        int i = controlState + 101;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listener;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
        // Throwable here. The RuntimeException return type only lets callers write throw
        // rethrow(thrown); nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Smaller adapter that resolves only four class names, to AdUnitActivity or BannerView, and
     * exposes no script functions. Its counters and xorKey are separate from the outer class's
     * fields of the same names.
     */
    public static final class MinimalAdapter extends AbstractAdapter {
        private static int controlCounter = 1;
        /**
         * Fixed key mixed into every char that xorDecode produces.
         */
        private static long xorKey = 6845401004151176293L;
        private static int controlState;

        public MinimalAdapter(String name) {
            super(name);
        }

        @Override
        public final Class findClass(String name) {
            // The index starts at 0, so the 252148886 branch keeps it by breaking without an
            // assignment. Three of these hash values also appear in the outer findClass, whose
            // indexes 12, 26 and 27 likewise return AdUnitActivity or BannerView.
            int hashCode = name.hashCode();
            int index = 0;
            switch (hashCode) {
                case 252148886:
                    if (name.equals(xorDecode("",
                            22123 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case 961844241:
                    if (name.equals(xorDecode("",
                            View.MeasureSpec.getSize(0) + 36599).intern())) {
                        controlCounter = (controlState + 39) % 128;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 1067215379:
                    if (name.equals(xorDecode("",
                            Gravity.getAbsoluteGravity(0, 0) + 46399).intern())) {
                        controlCounter = ((controlState = (controlCounter + 59) % 128) + 99) % 128;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 1531208100:
                    if (name.equals(xorDecode("",
                            34483 - Color.red(0)).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indexes 0 and 1 return AdUnitActivity, 2 and 3 return BannerView, and -1 returns
            // null.
            if (index != 0 && index != 1) {
                if (index != 2 && index != 3) {
                    return null;
                }
                return BannerView.class;
            }
            return AdUnitActivity.class;
        }

        @Override
        public final String getVersion() {
            int i = controlState + 49;
            controlCounter = i % 128;
            String version;
            if (i % 2 == 0) {
                version = UnityAds.getVersion();
                int trap = 68 / 0;
                if (version == null) {
                    controlState = (controlCounter + 119) % 128;
                    return null;
                }
            } else {
                version = UnityAds.getVersion();
                if (version == null) {
                    controlState = (controlCounter + 119) % 128;
                    return null;
                }
            }
            int step = controlCounter + 7;
            controlState = step % 128;
            return step % 2 != 0 ? version.split(xorDecode("", 52783 / Color.alpha(0)).intern())[0]
                    : version.split(xorDecode("", 52783 - Color.alpha(0)).intern())[0];
        }

        @Override
        public final Map<String, JsFunction> createClassMap() {
            HashMap<String, JsFunction> map = new HashMap<>();
            controlCounter = (controlState + 77) % 128;
            return map;
        }

        // XORs each character with its position times the seed and the fixed key.
        private static String xorDecode(String encoded, int seed) {
            // A null input leaves chars null, and reading chars.length below then throws
            // NullPointerException.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            synchronized (CharDecryptState.lock) {
                // The seed is stored in CharDecryptState for the whole loop, so the lock keeps
                // concurrent calls from mixing seeds and positions.
                CharDecryptState.key = seed;
                char[] out = new char[chars.length];
                CharDecryptState.index = 0;
                while (true) {
                    int position = CharDecryptState.index;
                    if (position >= chars.length) {
                        return new String(out);
                    }
                    // Multiplication binds tighter than XOR, so position i is XORed with seed
                    // times i and with xorKey. The value is widened to long, and the char cast
                    // keeps only its low 16 bits. At position 0 the seed term is 0, so only xorKey
                    // changes the first char.
                    out[position] = (char) (chars[position] ^ CharDecryptState.key * position ^ xorKey);
                    CharDecryptState.index++;
                }
            }
        }
    }
}
