/*
 * Bridges its base adapter to the Yahoo ads SDK: it publishes a table of named handler functions,
 * reports the SDK's own version, maps fully qualified class names to SDK classes, and exposes
 * static getters for SDK objects such as sessions, ad content, creative info and placement ids.
 * Every name it publishes or compares is rebuilt at run time by decode, which XORs a slice of a
 * fixed 1004-char table with a position-scaled key and a per-call mask. The slice length, offset
 * and mask for each name come from arithmetic on platform calls. getAdapterMap and findClass both
 * depend on decode, and decode serialises through a shared lock. Two static counters, kept within
 * 0 to 127 by % 128, are rewritten by most methods as calls pass through, and public getters call
 * into private ones that touch the same counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Final adapter for one ad network; it declares no instance fields, so every lookup below is
 * static or rebuilt per call.
 */
public final class YahooClassResolver extends AdNetworkAdapter {
    /**
     * Shared counter that starts at 1; most methods set it to the other counter plus a constant,
     * taken % 128, so it stays between 0 and 127.
     */
    private static int flowCounter = 1;
    /**
     * Partner counter that starts at 0 by default and is updated the same way as flowCounter, each
     * one usually computed from the other.
     */
    private static int flowOffset;
    // ====================== Lookup table ======================
    private static char[] encodedChars;
    /**
     * Fixed multiplier that decode scales by each char position before XOR; every decoded name
     * depends on it, so it must stay paired with the contents of encodedChars.
     */
    private static long xorKey;

    static {
        // Initialize char table
        try {
            // The table must cover every slice decode reads: for each call, offset plus length has
            // to stay within 1004, or decode throws ArrayIndexOutOfBoundsException.
            char[] t = new char[1004];
            // ISO-8859-1 maps each source char to one byte, and asCharBuffer reads those bytes two
            // at a time in ByteBuffer's default big-endian order; get copies exactly 1004 chars
            // and throws BufferUnderflowException if fewer are available.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(t, 0, 1004);
            encodedChars = t;
            xorKey = -2516005795449278450L;
        } catch (Throwable e) {
            // getBytes with a charset name declares a checked exception; sneakyThrow lets it leave
            // the initializer without a throws clause, and the JVM reports any failure here as
            // ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    // ====================== Base structure ======================

    public YahooClassResolver(String version) {
        // Hands the version straight to the base adapter; getVersion below reports the SDK's own
        // version instead of this value.
        super(version);
    }

    // ====================== Handlers ======================

    @Override
    public final Map<String, JsFunction> getAdapterMap() {
        // A new map is built on every call, and each value is a fresh handler instance under a
        // decoded, interned key, so two calls return equal keys but distinct handler objects.
        HashMap<String, JsFunction> h = new HashMap<>();
        // Each entry: handler class + key decoded from the char table

        float minVolume = AudioTrack.getMinVolume();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The length is 9 plus the sign of the minimum track volume, and the offset is 748 plus a
        // three-way test on thread CPU time; each ternary chain yields -1, 0 or 1, so it moves a
        // slice bound by at most one slot.
        h.put(decode((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 9, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 748, (char)(ViewConfiguration.getEdgeSlop() >> 16)).intern(), new YahooSdkInfoFunction()); // YahooSdkInfoFunction
        int capsLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // capsLength subtracts (priority + 20) >> 6 from 10; with a thread priority in the -20 to
        // 19 range the sum stays under 64, so the shift gives 0 and the length is 10.
        // complexToFraction with a zero base returns 0, so the offset is 758.
        h.put(decode(capsLength, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 758, (char)TextUtils.getCapsMode("",0,0)).intern(), new YahooSiteIdFunction()); // YahooSiteIdFunction
        // Color.green(0) is 0, so this slice starts at 768; the mask subtracts the low byte of the
        // modifier meta-state mask, cast to byte, from 17574.
        h.put(decode(26 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 768 - Color.green(0), (char)(17574 - (byte)KeyEvent.getModifierMetaStateMask())).intern(), new InterstitialAdFunction()); // InterstitialAdFunction
        int invokerLength = ExpandableListView.getPackedPositionChild(0L) + 25;
        int invokerOffset = (KeyEvent.getMaxKeyCode() >> 16) + 794;
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        h.put(decode(invokerLength, invokerOffset, (char)((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 53247)).intern(), new YahooInterstitialInvoker()); // YahooInterstitialInvoker
        int globalLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The mask is -1 minus the bits-per-pixel result for format 0, cast to char, so a -1
        // result for an unknown format gives a mask of 0.
        h.put(decode(globalLength, (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1) + 817, (char)(-1 - ImageFormat.getBitsPerPixel(0))).intern(), new YahooContentMetadataFunction()); // YahooContentMetadataFunction
        h.put(decode(18 + Color.green(0), 838 + TextUtils.getCapsMode("",0,0), (char)(5552 - TextUtils.getCapsMode("",0,0))).intern(), new YahooContentTextFunction()); // YahooContentTextFunction
        h.put(decode(15 + View.combineMeasuredStates(0,0), 808 + AndroidCharacter.getMirror('0'), (char)View.combineMeasuredStates(0,0)).intern(), new YahooWebAdContentFunction()); // YahooWebAdContentFunction
        // Color.rgb(0,0,0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // length works out to 16777229 - 16777216 = 13.
        h.put(decode(16777229 + Color.rgb(0,0,0), 871 + (ViewConfiguration.getLongPressTimeout() >> 16), (char)View.combineMeasuredStates(0,0)).intern(), new YahooVastAdContentFunction()); // YahooVastAdContentFunction
        int priorityLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float pointLength = PointF.length(0.0f, 0.0f);
        // PointF.length(0,0) is 0, so the sign term is 0 and the offset is 884; getMirror('0')
        // returns '0' unchanged, making the mask 48 - 48 = 0.
        h.put(decode(priorityLength, 884 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), (char)(48 - AndroidCharacter.getMirror('0'))).intern(), new YahooInlineSessionFunction()); // YahooInlineSessionFunction
        float uptimeFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int uptimeLength = 31 - (uptimeFraction > 0.0f ? 1 : uptimeFraction == 0.0f ? 0 : -1);
        int uptimeOffset = 899 - TextUtils.getTrimmedLength("");
        long uptime = SystemClock.uptimeMillis();
        // Uptime since boot is positive, so its sign term is 1 and the mask is 5143 - 1 = 5142;
        // the length is 31 because the fraction is 0.
        h.put(decode(uptimeLength, uptimeOffset, (char)(5143 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).intern(), new YahooCreativeInfoFunction()); // YahooCreativeInfoFunction
        // The same black-color term with the opposite sign: -16777188 - (-16777216) = 28 chars.
        h.put(decode(-16777188 - Color.rgb(0,0,0), 930 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(19606 - Color.green(0))).intern(), new YahooDemandSourceFunction()); // YahooDemandSourceFunction
        h.put(decode(11 + MotionEvent.axisFromString(""), 958 + View.MeasureSpec.makeMeasureSpec(0,0), (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new YahooCreativeIdFunction()); // YahooCreativeIdFunction
        h.put(decode(11 + (ViewConfiguration.getJumpTapTimeout() >> 16), 968 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(TextUtils.lastIndexOf("",'0',0,0) + 1)).intern(), new YahooInlinePlacementIdFunction()); // YahooInlinePlacementIdFunction
        h.put(decode(25 + Drawable.resolveOpacity(0,0), 979 - TextUtils.indexOf("",""), (char)(2720 - View.resolveSizeAndState(0,0,0))).intern(), new YahooSetVastListenerFunction()); // YahooSetVastListenerFunction

        int next = flowCounter + 87;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return h;
    }

    // ====================== Version ======================

    @Override
    public final String getVersion() {
        // Reads the version field of the SDK's SDKInfo rather than the version string handed to
        // the constructor.
        int next = flowOffset + 93;
        flowCounter = next % 128;
        String version;
        if (next % 2 == 0) {
            version = YASAds.getSDKInfo().version;
            int unused = 39 / 0;
        } else {
            version = YASAds.getSDKInfo().version;
        }
        return version;
    }

    // ====================== Class resolution ======================

    @Override
    public final Class findClass(String fqn) {
        // Dispatches on the name's hash first and confirms with equals, because different strings
        // can share a hash code; only a case whose decoded name equals fqn returns a class.
        flowCounter = (flowOffset + 63) % 128;
        // A null fqn throws NullPointerException here; a name whose hash matches no case goes to
        // default and gets null.
        switch (fqn.hashCode()) {
            case -1985702360: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Each case decodes its expected name only after the hash check passes, so one
                // lookup decodes at most one string.
                if (fqn.equals(decode(15 - Color.red(0), 45 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char)(ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) { return WebViewActivity.class; } break;
            }
            case -1930600868: {
                int length = Color.red(0) + 17;
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 625;
                float minVolume = AudioTrack.getMinVolume();
                // Returns a nested config type inside YASActivity rather than the activity class,
                // which a separate case further down returns.
                if (fqn.equals(decode(length, offset, (char)(22664 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).intern())) { return YASActivity.YASActivityConfig.class; } break;
            }
            case -1863073574: if (fqn.equals(decode(KeyEvent.getDeadChar(0,0) + 12, 487 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(58537 - View.combineMeasuredStates(0,0))).intern())) { int next = flowOffset + 3; flowCounter = next % 128; return next % 2 == 0 ? null : YASPlacement.class; } break;
            case -1684405659: if (fqn.equals(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6, 474 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)TextUtils.getOffsetBefore("",0)).intern())) { return YASAds.class; } break;
            case -1628275736: {
                int length = 7 - TextUtils.getCapsMode("",0,0);
                float complexFloat = TypedValue.complexToFloat(0);
                if (fqn.equals(decode(length, 480 - (complexFloat > 0.0f ? 1 : complexFloat == 0.0f ? 0 : -1), (char)(42592 - Drawable.resolveOpacity(0,0))).intern())) { return SDKInfo.class; } break;
            }
            case -1275452944: {
                int length = 13 - View.combineMeasuredStates(0,0);
                int offset = 678 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                if (fqn.equals(decode(length, offset, (char)(1 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1))).intern())) { return WebController.class; } break;
            }
            case -1205394009: if (fqn.equals(decode(18 - Color.blue(0), TextUtils.indexOf("",'0') + 292, (char)TextUtils.indexOf("","",0)).intern())) { return YASAdsMRAIDWebView.class; } break;
            case -1041559633: if (fqn.equals(decode((ViewConfiguration.getPressedStateDuration() >> 16) + 15, 721 - (ViewConfiguration.getEdgeSlop() >> 16), (char)TextUtils.getOffsetAfter("",0)).intern())) { int next = flowCounter + 29; flowOffset = next % 128; return next % 2 != 0 ? null : WaterfallResult.class; } break;
            case -934975289: if (fqn.equals(decode(23 - (ViewConfiguration.getTapTimeout() >> 16), 515 - Color.alpha(0), (char)TextUtils.getOffsetBefore("",0)).intern())) { return InlineAdAdapter.InlineAdAdapterListener.class; } break;
            case -744650788: if (fqn.equals(decode(Drawable.resolveOpacity(0,0) + 22, TextUtils.lastIndexOf("",'0',0) + 657, (char)View.combineMeasuredStates(0,0)).intern())) { int next = flowCounter + 11; flowOffset = next % 128; return next % 2 != 0 ? null : VASTController.VASTControllerListener.class; } break;
            case -716864842: if (fqn.equals(decode(KeyEvent.keyCodeFromString("") + 9, 552 - (byte)KeyEvent.getModifierMetaStateMask(), (char)View.MeasureSpec.makeMeasureSpec(0,0)).intern())) { return AdContent.class; } break;
            case -709745342: if (fqn.equals(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33, 10 - TextUtils.indexOf("",'0',0), (char)TextUtils.indexOf("","",0,0)).intern())) { flowOffset = (flowCounter + 93) % 128; return YASActivity.class; } break;
            case -550936197: {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = 13 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                int offset = 110 - TextUtils.lastIndexOf("",'0',0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (fqn.equals(decode(length, offset, (char)(16700 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).intern())) { return VASTActivity.class; } break;
            }
            case -498709917: {
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                int offset = 423 - View.combineMeasuredStates(0,0);
                float pointLength = PointF.length(0.0f, 0.0f);
                if (fqn.equals(decode(length, offset, (char)(pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1)).intern())) { return InterstitialAd.InterstitialAdListener.class; } break;
            }
            // A second name also resolves to VASTActivity; its hash differs from the earlier case,
            // so the two accepted strings differ. YASAdsMRAIDWebView, InlineAdView,
            // WebViewActivity, YASActivity, MRAIDExpandedActivity and YASAdsWebView are likewise
            // reachable under two names each.
            case -305273429: if (fqn.equals(decode(50 - TextUtils.getCapsMode("",0,0), 122 - android.os.Process.getGidForName(""), (char)(Color.green(0) + 42586)).intern())) { return VASTActivity.class; } break;
            case -127691628: {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long uptime = SystemClock.uptimeMillis();
                if (fqn.equals(decode(29 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 446 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (char)(43479 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern())) { return InterstitialAdAdapter.InterstitialAdAdapterListener.class; } break;
            }
            case -94572171: if (fqn.equals(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40, (ViewConfiguration.getJumpTapTimeout() >> 16) + 309, (char)(ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) { return YASAdsMRAIDWebView.class; } break;
            case 19250561: if (fqn.equals(decode(12 - (KeyEvent.getMaxKeyCode() >> 16), 237 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(AndroidCharacter.getMirror('0') + 58547)).intern())) { return InlineAdView.class; } break;
            case 60535239: if (fqn.equals(decode(22 - Color.green(0), TextUtils.lastIndexOf("",'0',0,0) + 581, (char)((byte)KeyEvent.getModifierMetaStateMask() + 1)).intern())) { return InterstitialWebAdapter.class; } break;
            case 250475836: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Color.argb(0,0,0,0) is 0, so this case decodes with a mask of 0.
                if (fqn.equals(decode(43 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 249 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char)Color.argb(0,0,0,0)).intern())) { return InlineAdView.class; } break;
            }
            case 282975770: {
                int length = View.resolveSizeAndState(0,0,0) + 52;
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (fqn.equals(decode(length, offset, (char)((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 20129)).intern())) { flowOffset = (flowCounter + 93) % 128; return WebViewActivity.class; } break;
            }
            case 316592339: {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 10;
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 562;
                float minVolume = AudioTrack.getMinVolume();
                if (fqn.equals(decode(length, offset, (char)((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 21175)).intern())) { return AdSession.class; } break;
            }
            case 320151695: if (fqn.equals(decode(14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 409, (char)(35502 - (android.os.Process.myPid() >> 22))).intern())) { return InterstitialAd.class; } break;
            case 562184145: if (fqn.equals(decode(43 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 194 - Color.argb(0,0,0,0), (char)Color.argb(0,0,0,0)).intern())) { return MRAIDExpandedActivity.class; } break;
            case 658170611: if (fqn.equals(decode(View.resolveSize(0,0) + 15, TextUtils.lastIndexOf("",'0') + 539, (char)(14180 - View.resolveSize(0,0))).intern())) { flowCounter = (flowOffset + 99) % 128; return InlineAdAdapter.class; } break;
            case 791823967: {
                // Color.rgb(0,0,0) is -16777216, so the length is -16777216 + 16777237 = 21.
                int length = Color.rgb(0,0,0) + 16777237;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (fqn.equals(decode(length, 174 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), (char)(TextUtils.lastIndexOf("",'0',0) + 1)).intern())) { return MRAIDExpandedActivity.class; } break;
            }
            case 1082677956: if (fqn.equals(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 21, 690 - MotionEvent.axisFromString(""), (char)ExpandableListView.getPackedPositionGroup(0L)).intern())) { return WebController.WebControllerListener.class; } break;
            case 1229221076: {
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                float minVolume = AudioTrack.getMinVolume();
                if (fqn.equals(decode(length, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 736, (char)(TextUtils.indexOf("","",0) + 22918)).intern())) { int next = flowCounter + 117; flowOffset = next % 128; return next % 2 != 0 ? null : VASTVideoView.class; } break;
            }
            case 1327838359: {
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 23;
                float pointLength = PointF.length(0.0f, 0.0f);
                if (fqn.equals(decode(length, 602 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), (char)(38797 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern())) { return InterstitialVASTAdapter.class; } break;
            }
            case 1376601446: if (fqn.equals(decode((ViewConfiguration.getScrollBarSize() >> 8) + 35, 362 - Drawable.resolveOpacity(0,0), (char)(Drawable.resolveOpacity(0,0) + 30586)).intern())) { return YASAdsWebView.class; } break;
            case 1580628368: {
                int length = 16 - Color.green(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (fqn.equals(decode(length, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 498, (char)(-1 - MotionEvent.axisFromString(""))).intern())) { return InlineAdView.InlineAdListener.class; } break;
            }
            case 1629516599: {
                int length = TextUtils.lastIndexOf("",'0',0,0) + 10;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (fqn.equals(decode(length, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 570, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) { return DataStore.class; } break;
            }
            case 1715070728: {
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                int offset = Color.argb(0,0,0,0) + 642;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (fqn.equals(decode(length, offset, (char)((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1)).intern())) { return VASTController.class; } break;
            }
            case 1790335218: if (fqn.equals(decode(ExpandableListView.getPackedPositionType(0L) + 9, View.MeasureSpec.getMode(0) + 712, (char)(-1 - android.os.Process.getGidForName(""))).intern())) { int next = flowOffset + 109; flowCounter = next % 128; return next % 2 == 0 ? null : Waterfall.class; } break;
            case 1836825076: if (fqn.equals(decode(13 - View.resolveSize(0,0), 349 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char)(23221 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern())) { return YASAdsWebView.class; } break;
            case 1942105373: if (fqn.equals(decode(TextUtils.lastIndexOf("",'0',0,0) + 13, 396 - TextUtils.lastIndexOf("",'0'), (char)((ViewConfiguration.getPressedStateDuration() >> 16) + 56569)).intern())) { return CreativeInfo.class; } break;
            case 2105422458: if (fqn.equals(decode(android.os.Process.getGidForName("") + 12, KeyEvent.normalizeMetaState(0), (char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30357)).intern())) { return YASActivity.class; } break;
            default: break;
        }
        // Reached by default and by every case whose equals check failed, since each case breaks
        // rather than falling into the next one.
        return null;
    }

    // XOR-decodes a slice of the char table
    private static String decode(int length, int offset, char mask) {
        // The running index lives in a static field of DecodeState, not a local, so the lock keeps
        // concurrent callers from resetting or advancing it mid-loop and mixing chars between
        // their strings.
        synchronized (DecodeState.lock) {
            char[] out = new char[length];
            // Reset on every entry so each decode starts at the first char of its slice, whatever
            // a previous call left behind.
            DecodeState.position = 0;
            while (true) {
                int pos = DecodeState.position;
                // A length of 0 returns an empty string immediately; a negative length has already
                // failed at the array allocation with NegativeArraySizeException.
                if (pos >= length) {
                    return new String(out);
                }
                // pos * xorKey is a long product, so the XOR runs in 64 bits and the char cast
                // keeps only the low 16; at pos 0 the key term is 0, so the first char is simply
                // encodedChars[offset] ^ mask.
                out[pos] = (char) (int) (encodedChars[offset + pos] ^ pos * xorKey ^ mask);
                pos++;
                DecodeState.position = pos;
            }
        }
    }

    // ====================== Yahoo SDK accessors ======================

    private static AdSession getAdSession(InterstitialAd ad) {
        flowCounter = (flowOffset + 99) % 128;
        // The session is read from the interstitial ad itself; sessionOf and interstitialSession
        // both reach the SDK through this method.
        AdSession session = ad.getAdSession();
        int next = flowOffset + 101;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 55 / 0;
        }
        return session;
    }

    private static AdContent getAdContent(InterstitialWebAdapter a) {
        flowOffset = (flowCounter + 21) % 128;
        // Reads the ad content held by a web interstitial adapter; vastAdContent does the same for
        // the VAST adapter, and both return the AdContent type that getMetadata and getContent
        // read from.
        AdContent content = a.getAdContent();
        int next = flowOffset + 79;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return content;
    }

    private static void setListener(VASTController c, VASTController.VASTControllerListener l) {
        int next = flowOffset + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        // Passes the listener straight to the controller; this class keeps no reference to it.
        c.setListener(l);
        if (parity == 0) {
            throw null;
        }
        flowCounter = (flowOffset + 15) % 128;
    }

    private static SDKInfo loadSdkInfo() {
        flowOffset = (flowCounter + 37) % 128;
        // Fetches the SDK info object on each call, the same object whose version field getVersion
        // returns.
        SDKInfo sdkInfo = YASAds.getSDKInfo();
        int next = flowOffset + 103;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sdkInfo;
    }

    private static String getSiteId() {
        flowOffset = (flowCounter + 73) % 128;
        // The site id comes from the SDK's static accessor, not from any ad or placement instance.
        String siteId = YASAds.getSiteId();
        flowCounter = (flowOffset + 9) % 128;
        return siteId;
    }

    private static Map<String, Object> getMetadata(AdContent c) {
        int next = flowOffset + 69;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            c.getMetadata();
            throw null;
        }
        // The map is passed back as the content object returned it, typed as String to Object.
        Map<String, Object> metadata = c.getMetadata();
        flowOffset = (flowCounter + 35) % 128;
        return metadata;
    }

    private static String getContent(AdContent c) {
        flowCounter = (flowOffset + 65) % 128;
        String content = c.getContent();
        flowOffset = (flowCounter + 17) % 128;
        return content;
    }

    private static AdContent vastAdContent(InterstitialVASTAdapter a) {
        int next = flowOffset + 15;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            a.getAdContent();
            throw null;
        }
        return a.getAdContent();
    }

    private static AdSession inlineSession(InlineAdView v) {
        int next = flowCounter + 63;
        flowOffset = next % 128;
        int parity = next % 2;
        // Inline views carry their own session, read here separately from the interstitial path in
        // getAdSession.
        AdSession session = v.getAdSession();
        if (parity != 0) {
            int unused = 30 / 0;
        }
        return session;
    }

    private static CreativeInfo getCreativeInfo(YASPlacement p) {
        flowCounter = (flowOffset + 99) % 128;
        // Reads creative info from a placement; getCreativeId and getDemandSource then read single
        // fields from that result.
        CreativeInfo creativeInfo = p.getCreativeInfo();
        flowCounter = (flowOffset + 83) % 128;
        return creativeInfo;
    }

    private static String getCreativeId(CreativeInfo i) {
        flowOffset = (flowCounter + 9) % 128;
        // Returns the creative id string from the creative info as given, with no checks of its
        // own here.
        String creativeId = i.getCreativeId();
        int next = flowCounter + 45;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return creativeId;
    }

    private static String getPlacementId(InterstitialAd a) {
        int next = flowCounter + 3;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            a.getPlacementId();
            throw null;
        }
        // Placement id as reported by the interstitial ad; placementIdOf does the same for inline
        // views.
        String r1 = a.getPlacementId();
        int after = flowOffset + 7;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 18 / 0;
        }
        return r1;
    }

    private static String getDemandSource(CreativeInfo i) {
        flowOffset = (flowCounter + 3) % 128;
        // Reads the demand-source field from the creative info; it shares that object with
        // getCreativeId.
        String demandSource = i.getDemandSource();
        flowOffset = (flowCounter + 19) % 128;
        return demandSource;
    }

    private static String placementIdOf(InlineAdView v) {
        flowCounter = (flowOffset + 71) % 128;
        // Placement id of an inline view, returned through placementIdOfInline.
        String placementId = v.getPlacementId();
        flowCounter = (flowOffset + 33) % 128;
        return placementId;
    }

    // ====================== Public accessors ======================

    /** @see YahooClassResolver#loadSdkInfo() */
    public static SDKInfo getSdkInfo() {
        flowOffset = (flowCounter + 89) % 128;
        // Public entry point for the SDK info; the actual read happens in loadSdkInfo.
        SDKInfo info = loadSdkInfo();
        int next = flowCounter + 13;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    /** @see com.ironsource.adqualitysdk.sdk.bridge.YahooClassResolver#getSiteId() */
    public static String siteId() {
        int next = flowOffset + 103;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            getSiteId();
            throw null;
        }
        // Delegates to the private getter, so the public and private layers return the same site
        // id.
        return getSiteId();
    }

    /** @see com.ironsource.adqualitysdk.sdk.bridge.YahooClassResolver#getMetadata(AdContent) */
    public static Map contentMetadata(AdContent c) {
        flowCounter = (flowOffset + 73) % 128;
        // Metadata from the content object, passed on without conversion; the raw Map return type
        // drops the String to Object typing.
        Map<String, Object> map = getMetadata(c);
        int next = flowOffset + 29;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }

    /** @see YahooClassResolver#getContent(AdContent) */
    public static String contentTextOf(AdContent c) {
        int next = flowOffset + 103;
        flowCounter = next % 128;
        int parity = next % 2;
        // Text body of the content object, read through the private getContent.
        String content = getContent(c);
        if (parity == 0) {
            int unused = 1 / 0;
        }
        return content;
    }

    /** @see YahooClassResolver#getAdContent(InterstitialWebAdapter) */
    public static AdContent adContentOf(InterstitialWebAdapter a) {
        flowOffset = (flowCounter + 25) % 128;
        // Public path to a web adapter's content, reached through getAdContent.
        AdContent content = getAdContent(a);
        int next = flowOffset + 57;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return content;
    }

    /** @see YahooClassResolver#vastAdContent(InterstitialVASTAdapter) */
    public static AdContent vastAdContentOf(InterstitialVASTAdapter a) {
        flowOffset = (flowCounter + 57) % 128;
        // Public path to a VAST adapter's content, reached through vastAdContent.
        AdContent content = vastAdContent(a);
        flowOffset = (flowCounter + 53) % 128;
        return content;
    }

    /** @see YahooClassResolver#getAdSession(InterstitialAd) */
    public static AdSession sessionOf(InterstitialAd ad) {
        flowOffset = (flowCounter + 107) % 128;
        // Public path to an interstitial's session, reached through getAdSession.
        AdSession session = getAdSession(ad);
        int next = flowCounter + 23;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return session;
    }

    public static AdSession interstitialSession(InterstitialAd ad) {
        // Plain alias for sessionOf; it adds no counter updates of its own.
        return sessionOf(ad);
    }

    /** @see YahooClassResolver#inlineSession(InlineAdView) */
    public static AdSession sessionOfInline(InlineAdView v) {
        flowOffset = (flowCounter + 111) % 128;
        // Public path to an inline view's session, reached through inlineSession.
        AdSession session = inlineSession(v);
        int next = flowOffset + 113;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return session;
    }

    /** @see YahooClassResolver#getCreativeInfo(YASPlacement) */
    public static CreativeInfo creativeInfoOf(YASPlacement p) {
        flowCounter = (flowOffset + 109) % 128;
        // Public path to a placement's creative info, reached through getCreativeInfo.
        CreativeInfo info = getCreativeInfo(p);
        flowCounter = (flowOffset + 55) % 128;
        return info;
    }

    /** @see YahooClassResolver#getPlacementId(InterstitialAd) */
    public static String interstitialPlacementId(InterstitialAd ad) {
        flowOffset = (flowCounter + 15) % 128;
        // Public path to an interstitial's placement id, reached through getPlacementId.
        String placementId = getPlacementId(ad);
        flowOffset = (flowCounter + 117) % 128;
        return placementId;
    }

    /** @see com.ironsource.adqualitysdk.sdk.bridge.YahooClassResolver#getDemandSource(CreativeInfo) */
    public static String demandSourceOf(CreativeInfo i) {
        int next = flowCounter + 91;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            getDemandSource(i);
            throw null;
        }
        // Demand source read through the private getter, which reads it from the creative info.
        return getDemandSource(i);
    }

    /** @see YahooClassResolver#getCreativeId(CreativeInfo) */
    public static String creativeIdOf(CreativeInfo i) {
        flowCounter = (flowOffset + 59) % 128;
        // Creative id read through the private getter, which reads it from the creative info.
        String creativeId = getCreativeId(i);
        flowCounter = (flowOffset + 103) % 128;
        return creativeId;
    }

    /** @see YahooClassResolver#placementIdOf(InlineAdView) */
    public static String placementIdOfInline(InlineAdView v) {
        int next = flowOffset + 71;
        flowCounter = next % 128;
        int parity = next % 2;
        // Inline placement id read through the private placementIdOf.
        String placementId = placementIdOf(v);
        if (parity == 0) {
            int unused = 88 / 0;
        }
        return placementId;
    }

    /** @see YahooClassResolver#setListener(VASTController, VASTController.VASTControllerListener) */
    public static void setVastListener(VASTController c, VASTController.VASTControllerListener l) {
        flowCounter = (flowOffset + 105) % 128;
        // Installs the VAST listener through the private setListener.
        setListener(c, l);
        int next = flowCounter + 125;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves unchanged while
        // the compiler treats T as unchecked; the RuntimeException return type lets callers write
        // throw sneakyThrow(e) so the compiler sees the block end.
        throw (T) thrown;
    }

}
