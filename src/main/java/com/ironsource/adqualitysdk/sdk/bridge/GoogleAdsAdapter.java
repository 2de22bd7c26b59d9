/*
 * Exposes Google Mobile Ads to scripts in three ways: findClass looks up the SDK classes listed
 * here by key, getAdapterMap builds the natives that scripts call, and findTypedArg lets those
 * natives pick their typed inputs out of a loose argument list. The SDK version comes straight
 * from MobileAds. Natives are built new on each getAdapterMap call, so no state is shared between
 * two maps except this adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;
import java.util.Map;

/**
 * The Google Mobile Ads adapter: its classes by name, its natives by name, and the argument
 * finder its natives share.
 */
public final class GoogleAdsAdapter extends AdNetworkAdapter {

    /**
     * The only Google classes findClass can return; byName matches the key against this array, so
     * a class missing here is invisible to scripts.
     */
    private static final Class[] CLASSES = {AdListener.class, AdView.class, FullScreenContentCallback.class,
            AdManagerAdView.class, PublisherAdView.class, NativeAppInstallAdView.class, NativeContentAdView.class,
            UnifiedNativeAdView.class, NativeAdView.class, RewardItem.class, RewardedVideoAd.class};

    public GoogleAdsAdapter(String name) {
        super(name);
    }

    /** The first argument of the type; a call without one throws IllegalArgumentException. */
    public static Object findTypedArg(List<Object> args, Class<?> type) {
        // Scans in order and returns on the first hit, so with args [String, AdView, AdView] and
        // type AdView the first AdView wins; null entries never match because isInstance(null) is
        // false.
        for (Object arg : args) {
            if (type.isInstance(arg)) {
                return arg;
            }
        }
        // An empty list, or one with no instance of the type, ends here rather than returning
        // null, so natives never get a null from this lookup.
        throw new IllegalArgumentException("No " + type.getSimpleName() + " among the arguments");
    }

    /**
     * This and every method below it pass straight to findTypedArg, so they all share its
     * first-match rule and its exception; the names differ but the behaviour does not.
     */
    public static Object getAdManagerArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object argOfType(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object argMatching(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object requireCallback(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object argOf(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object getTypedArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object requireNativeView(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object getUnifiedNativeAdViewArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object requireAdView(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object getNativeAdViewArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object getPublisherArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object cast(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object getArg(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object castView(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    public static Object castListener(List<Object> args, Class<?> type) {
        return findTypedArg(args, type);
    }

    @Override
    public Class findClass(String key) {
        // Resolves only against CLASSES; a key naming any other class gets whatever byName gives
        // for no match.
        return byName(CLASSES, key);
    }

    @Override
    public String getVersion() {
        // Reports the version the linked Google Mobile Ads library gives at runtime, not a fixed
        // string.
        return MobileAds.getVersionString();
    }

    @Override
    public Map<String, JsFunction> getAdapterMap() {
        // Only the fullscreen callback native is given this adapter, because its wrappers call
        // back into adapter.dispatch; without the assignment that dispatch would hit a null
        // adapter.
        FullScreenCallbackFunction fullScreenCallback = new FullScreenCallbackFunction();
        fullScreenCallback.adapter = this;
        // A fresh set of natives is made on every call, so each map owns its own instances.
        return bySimpleName(new AdManagerAdUnitIdProvider(), new AdManagerListenerFunction(),
                fullScreenCallback, new NativeAdCtaInvoker(), new NativeCallToActionFunction(),
                new NativeContentHeadlineInvoker(), new NativeHeadlineViewFunction(), new NativeIconViewFunction(),
                new NativeMediaViewFunction(), new NativeStoreViewFunction(), new PublisherAdListenerProvider(),
                new RewardAmountFunction(), new RewardedVideoListenerProvider(), new SetAdListenerFunction());
    }
}
