/*
 * Connects the FairBid mediation SDK to an AdNetworkAdapter. getAdapterMap registers function
 * objects under keys built at runtime, findClass resolves a name to one of nineteen FairBid
 * classes, and getVersion reads a static String field of FairBid by reflection. Each public static
 * helper forwards to a private one that either reads one value from ImpressionData, AdsConfig,
 * Placement, MediationManager or MediationConfig, or registers an interstitial or rewarded
 * listener. Most static methods advance two shared counters modulo 128, and the parity of each sum
 * picks the branch taken. The map keys and class names come from decodeString and decodeChars,
 * each of which holds its own lock while it uses a static offset field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state of its own beyond what the constructor passes up. Its three overrides
 * supply the function map, the version string and the name-to-class lookup. The public statics
 * give callers one-call access to single FairBid values without working with the FairBid types
 * themselves.
 */
public final class MediationHelper extends AdNetworkAdapter {
    // Control-flow counters updated on every call.
    private static int flowCounter;
    /**
     * flowSeed starts at 1 and flowCounter at 0, so the first call is fixed. For example, if
     * isStarted runs first, it computes 1 + 113 = 114 and stores 114 in flowCounter. Because 114
     * is even, it returns the assertStarted result.
     */
    private static int flowSeed = 1;

    /**
     * Passes the name unchanged to AdNetworkAdapter. No other setup happens here.
     */
    public MediationHelper(String name) {
        super(name);
    }

    /**
     * Returns the impression's creative id through creativeIdOf. flowSeed is set before the call,
     * and flowCounter is set afterwards from the flowSeed value that is current at that point.
     */
    public static String creativeId(ImpressionData impressionData) {
        // Worked case with flowCounter at 0: this stores 39 in flowSeed. creativeIdOf then
        // computes 39 + 111 = 150 and stores 22 in flowCounter.
        flowSeed = (flowCounter + 39) % 128;
        String creativeIdOf = creativeIdOf(impressionData);
        // Continuing that case: 39 + 67 = 106 is even, so flowCounter becomes 106 and the creative
        // id read by creativeIdOf is returned.
        int i = flowSeed + 67;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 53 / 0;
        }
        return creativeIdOf;
    }

    /**
     * Returns the impression's advertiser domain through advertiserDomainOf. It uses the same
     * before-and-after counter steps as creativeId, but the second step reads flowCounter and
     * writes flowSeed.
     */
    public static String advertiserDomain(ImpressionData impressionData) {
        flowSeed = (flowCounter + 75) % 128;
        String advertiserDomainOf = advertiserDomainOf(impressionData);
        int i = flowCounter + 105;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 73 / 0;
        }
        return advertiserDomainOf;
    }

    /**
     * Reports whether FairBid has been started by delegating to assertStarted, which calls
     * FairBid.assertStarted. This method reads flowSeed and writes flowCounter before delegating.
     */
    public static boolean isStarted() {
        int i = flowSeed + 113;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            assertStarted();
            throw null;
        }
        return assertStarted();
    }

    /**
     * Returns the impression's variant id through variantIdOf. flowSeed is written before the call
     * and flowCounter afterwards.
     */
    public static String variantId(ImpressionData impressionData) {
        flowSeed = (flowCounter + 43) % 128;
        String variantIdOf = variantIdOf(impressionData);
        int i = flowSeed + 75;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 98 / 0;
        }
        return variantIdOf;
    }

    /**
     * Returns the impression's demand source. Worked case: with flowCounter at 0 the sum is 63,
     * which is odd, so demandSourceOf is called once and its value is returned.
     */
    public static String demandSource(ImpressionData impressionData) {
        int i = flowCounter + 63;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            demandSourceOf(impressionData);
            throw null;
        }
        return demandSourceOf(impressionData);
    }

    /**
     * Returns the rendering SDK name. With flowCounter at 0, 0 + 43 = 43 is odd, so renderingSdkOf
     * runs. Because this method writes only flowSeed, renderingSdkOf still sees flowCounter 0 and
     * computes 61, which is also odd, so the value comes back.
     */
    public static String renderingSdk(ImpressionData impressionData) {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            renderingSdkOf(impressionData);
            throw null;
        }
        return renderingSdkOf(impressionData);
    }

    /**
     * Returns the rendering SDK version. flowCounter is stepped from flowSeed before the read, and
     * flowSeed is stepped from the flowCounter that renderingSdkVersionOf left behind.
     */
    public static String renderingSdkVersion(ImpressionData impressionData) {
        flowCounter = (flowSeed + 7) % 128;
        String renderingSdkVersionOf = renderingSdkVersionOf(impressionData);
        int i = flowCounter + 121;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return renderingSdkVersionOf;
    }

    /**
     * Returns the impression's PlacementType. On the path that returns, flowCounter is recomputed
     * from the flowSeed that placementTypeOf just wrote.
     */
    public static PlacementType placementType(ImpressionData impressionData) {
        int i = flowCounter + 105;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            placementTypeOf(impressionData);
            throw null;
        }
        PlacementType placementTypeOf = placementTypeOf(impressionData);
        flowCounter = (flowSeed + 69) % 128;
        return placementTypeOf;
    }

    /**
     * Returns the campaign id. Unlike most wrappers it tests no parity: it only steps flowCounter
     * before campaignIdOf and flowSeed after it.
     */
    public static String campaignId(ImpressionData impressionData) {
        flowCounter = (flowSeed + 119) % 128;
        String campaignIdOf = campaignIdOf(impressionData);
        flowSeed = (flowCounter + 109) % 128;
        return campaignIdOf;
    }

    @Override
    public final Map<String, JsFunction> getAdapterMap() {
        // A new map is built on each call, so callers may modify the result without affecting
        // later calls. There are twenty-one put calls. If two keys ever came out equal,
        // HashMap.put would keep only the later function.
        HashMap<String, JsFunction> hashMap = new HashMap<>();
        // Each key's arguments combine a constant with a platform value: a ViewConfiguration
        // result shifted right by 16, or a float or long reduced to its sign -1, 0 or 1. For
        // example, a positive scroll friction gives an offset of 121 - 1 = 120 and a mask of 1 - 1
        // = 0.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 27;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float keyFriction = ViewConfiguration.getScrollFriction();
        // intern() makes equal decoded keys share one String instance across calls.
        hashMap.put(decodeChars(length, 121 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (1 - (keyFriction > 0.0F ? 1 : keyFriction == 0.0F ? 0 : -1))).intern(), new FairBidStartedFunction());
        // The same pattern applies here: the fading-edge length and minimum fling velocity are
        // shifted right by 16 before being subtracted from 22 and 147. complexToFloat(0) is
        // reduced to its sign to adjust the mask.
        int secondLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int secondOffset = 147 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeChars(secondLength, secondOffset,
                (char) (36907 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern(),
                new FairBidVariantIdFunction());
        hashMap.put(decodeString("",
                (ViewConfiguration.getTouchSlop() >> 8) + 30).intern(), new ImpressionDataFunction());
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString("",
                (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 28).intern(), new FairBidRenderingSdkFunction());
        hashMap.put(decodeString("",
                36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FairBidRenderingSdkVersionFunction());
        hashMap.put(decodeString("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29).intern(), new FairBidImpressionDataProvider());
        hashMap.put(decodeString("",
                26 - TextUtils.getCapsMode("", 0, 0)).intern(), new FairBidCampaignIdFunction());
        hashMap.put(decodeString("",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26).intern(), new FairBidNetPayoutFunction());
        hashMap.put(decodeChars(TextUtils.indexOf("", "", 0, 0) + 27, 169 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FairBidCreativeIdFunction());
        hashMap.put(decodeChars(32 - ExpandableListView.getPackedPositionChild(0L), 196 - Drawable.resolveOpacity(0, 0),
                (char) (53438 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new FyberImpressionInvoker());
        hashMap.put(decodeString("",
                ImageFormat.getBitsPerPixel(0) + 28).intern(), new FairBidAppIdFunction());
        // getZoomControlsTimeout is reduced to -1, 0 or 1 and added to 7 to form the length
        // argument.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decodeString("",
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7).intern(), new FairBidStoreFunction());
        hashMap.put(decodeString("",
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8).intern(), new FairBidAdTypeFunction());
        hashMap.put(decodeChars(TextUtils.lastIndexOf("", '0', 0) + 25, 229 - View.MeasureSpec.getMode(0),
                (char) (View.MeasureSpec.getSize(0) + 6011)).intern(), new FairBidMediationManagerFunction());
        hashMap.put(decodeChars(18 - Color.green(0), (ViewConfiguration.getEdgeSlop() >> 16) + 253,
                (char) (15668 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(), new FairBidPlacementNameFunction());
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString("",
                (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) + 15).intern(), new FairBidPlacementAdTypeFunction());
        // A packed position is compared against 0L to get a sign, which adjusts the constant 21
        // before it becomes the length argument.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString("",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21).intern(),
                new MediationManagerFunction());
        hashMap.put(decodeChars(13 - (ViewConfiguration.getPressedStateDuration() >> 16), 271 - View.resolveSize(0, 0),
                (char) TextUtils.getTrimmedLength("")).intern(), new FairBidPlacementTypeFunction());
        hashMap.put(decodeChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 23, 284 - Color.green(0),
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new FairBidInterstitialListenerFunction());
        // getElapsedCpuTime is reduced to its sign below, so the offset is 308 minus that sign.
        int twentiethLength = TextUtils.lastIndexOf("", '0') + 20;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decodeChars(twentiethLength, 308 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (59927 - Color.red(0))).intern(), new FairBidRewardedListenerFunction());
        hashMap.put(decodeString("",
                13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new FairBidAdapterConfigurationsFunction());
        // After every entry is placed, flowSeed is advanced once more from flowCounter.
        int i = flowCounter + 91;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 43 / 0;
        }
        return hashMap;
    }

    @Override
    public final String getVersion() {
        flowSeed = (flowCounter + 117) % 128;
        String str;
        try {
            // Field.get(null) only works for a static field. The String cast also sits inside the
            // try, so a field of another type raises ClassCastException, which the same handler
            // catches.
            str = (String) FairBid.class.getDeclaredField(decodeString("",
                    TextUtils.indexOf("", "", 0, 0) + 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // The fallback returns straight from the catch block, so the counter update after
                // the try is skipped on this path.
                return ReflectionHelper.instance().loader().getStaticString(FairBid.class,
                        decodeString("", Color.alpha(0) + 23).intern());
            } catch (Exception ignored) {
                return null;
            }
        }
        int i = flowSeed + 31;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 95 / 0;
        }
        return str;
    }

    /**
     * Returns the appId field of the given AdsConfig through appId. A null config raises
     * NullPointerException inside appId when the field is read.
     */
    public static String appIdOf(FairBid.AdsConfig adsConfig) {
        flowSeed = (flowCounter + 81) % 128;
        String appId = appId(adsConfig);
        flowCounter = (flowSeed + 73) % 128;
        return appId;
    }

    /**
     * Returns the store field of the given AdsConfig through store. Which branch runs depends on
     * flowSeed + 63.
     */
    public static String storeOf(FairBid.AdsConfig adsConfig) {
        int i = flowSeed + 63;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            store(adsConfig);
            throw null;
        }
        return store(adsConfig);
    }

    @Override
    public final Class findClass(String str) {
        int i = flowSeed + 111;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            str.hashCode();
            throw null;
        }
        int hashCode = str.hashCode();
        // index starts at 1 because the 1884304309 case confirms its match without assigning
        // anything. That leaves 1, which the second switch maps to MediationManager.
        int index = 1;
        // The hash only narrows the choice. The equals test catches a different string that shares
        // a hash and sets -1, which later gives null.
        switch (hashCode) {
            case -2041833493: {
                // myPid shifted right by 22 is subtracted from 11 to form the decode length for
                // this candidate.
                int length = 11 - (android.os.Process.myPid() >> 22);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeChars(length,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 109,
                        (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    int next = flowCounter + 11;
                    flowSeed = next % 128;
                    index = next % 2 == 0 ? 56 : 16;
                    break;
                }
                index = -1;
                break;
            }
            case -1598046662:
                if (str.equals(decodeChars(Color.red(0) + 15, TextUtils.lastIndexOf("", '0') + 1,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52790)).intern())) {
                    flowSeed = (flowCounter + 55) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1115843213: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The global-action key timeout contributes its sign to 13 for the length.
                // Color.rgb(0, 0, 0) is added to 16777268 to form the offset.
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
                int offset = Color.rgb(0, 0, 0) + 16777268;
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeChars(length, offset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    flowCounter = (flowSeed + 89) % 128;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -847426041:
                if (str.equals(decodeString("",
                        View.resolveSize(0, 0) + 20).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -498060603:
                if (str.equals(decodeString("",
                        9 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    flowCounter = (flowSeed + 87) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -368841467:
                // index is set to 14 before the comparison and reset to -1 on a mismatch, so only
                // a confirmed match yields CachedAd.
                index = 14;
                if (str.equals(decodeChars(TextUtils.indexOf("", "", 0) + 8, Gravity.getAbsoluteGravity(0, 0) + 87,
                        (char) (TextUtils.getTrimmedLength("") + 44744)).intern())) {
                    break;
                }
                index = -1;
                break;
            case -174936018:
                if (str.equals(decodeChars(8 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        Color.rgb(0, 0, 0) + 16777295,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 28739)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (!str.equals(decodeChars(13 - Color.alpha(0), 66 - (android.os.Process.myTid() >> 22),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            case 438795617: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeChars(14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        View.combineMeasuredStates(0, 0) + 95, (char) View.resolveSize(0, 0)).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case 578208537:
                if (str.equals(decodeString("",
                        7 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 769047372:
                if (str.equals(decodeString("",
                        View.MeasureSpec.getMode(0) + 12).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 806552769:
                if (str.equals(decodeString("",
                        11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1062384924:
                if (str.equals(decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 18,
                        15 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (43561 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1212533506:
                if (!str.equals(decodeString("",
                        View.combineMeasuredStates(0, 0) + 16).intern())) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 1297340448:
                if (str.equals(decodeChars(View.MeasureSpec.getMode(0) + 20, 32 - Color.blue(0),
                        (char) (-1 - MotionEvent.axisFromString(""))).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1775008410:
                if (str.equals(decodeString("",
                        11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1884304309:
                if (str.equals(decodeString("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern())) {
                    break;
                }
                index = -1;
                break;
            case 1955869213: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString("",
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5).intern())) {
                    flowCounter = (flowSeed + 83) % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 1969669106: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Maps each confirmed index to a class. -1, and any value without a case, fall through to
        // default and return null.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            // Besides returning PlacementType, this case steps flowSeed from flowCounter. Case 15
            // steps flowCounter from flowSeed in the same way.
            case 11: {
                Class<PlacementType> cls = PlacementType.class;
                flowSeed = (flowCounter + 59) % 128;
                return cls;
            }
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15: {
                Class<NetworkAdapter> cls = NetworkAdapter.class;
                flowCounter = (flowSeed + 49) % 128;
                return cls;
            }
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Calls getCreativeId before checking parity, so the getter runs on every call, and a null
     * argument fails there with NullPointerException.
     */
    private static String creativeIdOf(ImpressionData impressionData) {
        int i = flowSeed + 111;
        flowCounter = i % 128;
        int parity = i % 2;
        String creativeId = impressionData.getCreativeId();
        if (parity != 0) {
            int trap = 29 / 0;
        }
        return creativeId;
    }

    /**
     * Returns getCampaignId from the impression. Which branch runs is chosen by flowSeed + 9.
     */
    private static String campaignIdOf(ImpressionData impressionData) {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            impressionData.getCampaignId();
            throw null;
        }
        return impressionData.getCampaignId();
    }

    /**
     * Returns getAdvertiserDomain. The parity of flowSeed + 101 decides the branch.
     */
    private static String advertiserDomainOf(ImpressionData impressionData) {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            impressionData.getAdvertiserDomain();
            throw null;
        }
        return impressionData.getAdvertiserDomain();
    }

    /**
     * Steps flowCounter before and flowSeed after reading getRenderingSdkVersion. There is no
     * branch.
     */
    private static String renderingSdkVersionOf(ImpressionData impressionData) {
        flowCounter = (flowSeed + 23) % 128;
        String renderingSdkVersion = impressionData.getRenderingSdkVersion();
        flowSeed = (flowCounter + 111) % 128;
        return renderingSdkVersion;
    }

    /**
     * Writes flowSeed both before and after getVariantId. Both writes are computed from
     * flowCounter, which this method leaves unchanged.
     */
    private static String variantIdOf(ImpressionData impressionData) {
        flowSeed = (flowCounter + 63) % 128;
        String variantId = impressionData.getVariantId();
        flowSeed = (flowCounter + 7) % 128;
        return variantId;
    }

    /**
     * Reads getDemandSource between two flowSeed writes, both derived from flowCounter.
     */
    private static String demandSourceOf(ImpressionData impressionData) {
        flowSeed = (flowCounter + 83) % 128;
        String demandSource = impressionData.getDemandSource();
        flowSeed = (flowCounter + 77) % 128;
        return demandSource;
    }

    /**
     * Reads flowCounter and writes flowSeed, then returns getRenderingSdk on the odd-sum path.
     */
    private static String renderingSdkOf(ImpressionData impressionData) {
        int i = flowCounter + 61;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            impressionData.getRenderingSdk();
            throw null;
        }
        return impressionData.getRenderingSdk();
    }

    /**
     * Reads getPlacementType. flowCounter is set from flowSeed first, then flowSeed from the new
     * flowCounter.
     */
    private static PlacementType placementTypeOf(ImpressionData impressionData) {
        flowCounter = (flowSeed + 9) % 128;
        PlacementType placementType = impressionData.getPlacementType();
        flowSeed = (flowCounter + 37) % 128;
        return placementType;
    }

    /**
     * Reads the public appId field directly before the parity check, and steps flowCounter again
     * on the returning path.
     */
    private static String appId(FairBid.AdsConfig adsConfig) {
        int i = flowCounter + 13;
        flowSeed = i % 128;
        int parity = i % 2;
        String str = adsConfig.appId;
        if (parity == 0) {
            throw null;
        }
        flowCounter = (flowSeed + 61) % 128;
        return str;
    }

    /**
     * Reads the public store field. flowSeed is written twice, and the second value, from
     * flowCounter + 79, decides the branch.
     */
    private static String store(FairBid.AdsConfig adsConfig) {
        flowSeed = (flowCounter + 59) % 128;
        String store = adsConfig.store;
        int i = flowCounter + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return store;
    }

    /**
     * Calls FairBid.assertStarted on both branches and returns what it reports, after stepping
     * flowSeed from flowCounter.
     */
    private static boolean assertStarted() {
        int i = flowSeed + 61;
        flowCounter = i % 128;
        boolean started;
        if (i % 2 != 0) {
            started = FairBid.assertStarted();
            int trap = 74 / 0;
        } else {
            started = FairBid.assertStarted();
        }
        flowSeed = (flowCounter + 69) % 128;
        return started;
    }

    /**
     * Uses the same hash-then-equals lookup as findClass, but maps index 0 to UNKNOWN, 1 to
     * BANNER, 2 to INTERSTITIAL and 3 to REWARDED. Other indices give null, and a null name throws
     * at hashCode.
     */
    private static Constants.AdType adTypeFromName(String name) {
        int hashCode = name.hashCode();
        // index starts at 0 because the 433141802 case only writes -1 on a mismatch. A confirmed
        // match there therefore leaves 0 and returns UNKNOWN.
        int index = 0;
        switch (hashCode) {
            case -1372958932: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!name.equals(decodeString("",
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13).intern())) {
                    index = -1;
                    break;
                }
                int next = flowCounter + 37;
                int seed = flowSeed = next % 128;
                if (next % 2 == 0) {
                    index = 5;
                } else {
                    index = 2;
                }
                flowCounter = (seed + 3) % 128;
                break;
            }
            case 433141802:
                if (!name.equals(decodeString("",
                        TextUtils.indexOf("", "", 0, 0) + 7).intern())) {
                    index = -1;
                }
                break;
            case 543046670: {
                int length = 7 - TextUtils.lastIndexOf("", '0', 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeChars(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 331,
                        (char) (android.os.Process.myPid() >> 22)).intern())) {
                    flowCounter = (flowSeed + 121) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1951953708: {
                int length = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = TextUtils.getTrimmedLength("") + 326;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeChars(length, offset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    flowSeed = (flowCounter + 35) % 128;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // These nested tests act as a switch on index, with every unmatched value returning null
        // at the innermost level.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Returns the list that getAdapterConfigurations returns. This method neither copies nor
     * filters it.
     */
    private static List<AdapterConfiguration> adapterConfigurations(MediationConfig mediationConfig) {
        flowSeed = (flowCounter + 59) % 128;
        List<AdapterConfiguration> adapterConfigurations = mediationConfig.getAdapterConfigurations();
        int i = flowSeed + 93;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adapterConfigurations;
    }

    /**
     * Returns the Placement's own ad type, stepping flowCounter before and flowSeed after.
     */
    private static Constants.AdType adTypeOf(Placement placement) {
        flowCounter = (flowSeed + 25) % 128;
        Constants.AdType adType = placement.getAdType();
        flowSeed = (flowCounter + 109) % 128;
        return adType;
    }

    /**
     * Asks the AdType enum constant for its PlacementType. A null adType raises
     * NullPointerException here.
     */
    private static PlacementType placementTypeOfAdType(Constants.AdType adType) {
        flowSeed = (flowCounter + 29) % 128;
        PlacementType placementType = adType.getPlacementType();
        flowCounter = (flowSeed + 121) % 128;
        return placementType;
    }

    /**
     * Returns getName of the placement between two counter steps.
     */
    private static String placementName(Placement placement) {
        flowCounter = (flowSeed + 25) % 128;
        String name = placement.getName();
        flowSeed = (flowCounter + 87) % 128;
        return name;
    }

    /**
     * Interstitial.setInterstitialListener is called before the parity check, so the listener is
     * registered on both branches.
     */
    private static void setInterstitialListener(InterstitialListener interstitialListener) {
        int i = flowSeed + 5;
        flowCounter = i % 128;
        int parity = i % 2;
        Interstitial.setInterstitialListener(interstitialListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Rewarded.setRewardedListener runs before the parity check, as in the interstitial case.
     */
    private static void setRewardedListener(RewardedListener rewardedListener) {
        int i = flowCounter + 121;
        flowSeed = i % 128;
        int parity = i % 2;
        Rewarded.setRewardedListener(rewardedListener);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Fetches the singleton through MediationManager.Companion.getInstance. Both flowSeed writes
     * derive from flowCounter.
     */
    private static MediationManager mediationManagerInstance() {
        flowSeed = (flowCounter + 59) % 128;
        MediationManager mediationManager = MediationManager.Companion.getInstance();
        flowSeed = (flowCounter + 13) % 128;
        return mediationManager;
    }

    /**
     * Returns getPlacementsHandler from the given manager. A null manager throws before any
     * counter check.
     */
    private static PlacementsHandler placementsHandlerOf(MediationManager mediationManager) {
        flowCounter = (flowSeed + 65) % 128;
        PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        int i = flowCounter + 85;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return placementsHandler;
    }

    /**
     * Public entry to adTypeFromName, stepping flowSeed before and after the lookup.
     */
    public static Constants.AdType parseAdType(String name) {
        flowSeed = (flowCounter + 15) % 128;
        Constants.AdType adTypeFromName = adTypeFromName(name);
        int i = flowCounter + 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adTypeFromName;
    }

    /**
     * Returns the impression's net payout as a double through netPayoutOf. The branch is chosen by
     * flowSeed + 121.
     */
    public static double netPayout(ImpressionData impressionData) {
        int i = flowSeed + 121;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            netPayoutOf(impressionData);
            throw null;
        }
        return netPayoutOf(impressionData);
    }

    /**
     * Returns the PlacementsHandler of the given manager through placementsHandlerOf.
     */
    public static PlacementsHandler placementsHandler(MediationManager mediationManager) {
        flowSeed = (flowCounter + 3) % 128;
        PlacementsHandler placementsHandlerOf = placementsHandlerOf(mediationManager);
        int i = flowCounter + 75;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 73 / 0;
        }
        return placementsHandlerOf;
    }

    /**
     * Obtains the MediationManager singleton. The returning path needs both flowCounter + 113 and
     * flowCounter + 123 to be odd, and flowCounter is read again after mediationManagerInstance
     * runs.
     */
    public static MediationManager mediationManager() {
        int i = flowCounter + 113;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            mediationManagerInstance();
            throw null;
        }
        MediationManager mediationManagerInstance = mediationManagerInstance();
        int next = flowCounter + 123;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return mediationManagerInstance;
    }

    /**
     * Returns the placement's name through placementName.
     */
    public static String placementNameOf(Placement placement) {
        flowSeed = (flowCounter + 61) % 128;
        String placementName = placementName(placement);
        int i = flowSeed + 63;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return placementName;
    }

    /**
     * Returns the placement's AdType through adTypeOf on the odd-sum path.
     */
    public static Constants.AdType placementAdType(Placement placement) {
        int i = flowCounter + 85;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            adTypeOf(placement);
            throw null;
        }
        return adTypeOf(placement);
    }

    /**
     * Converts an AdType to its PlacementType. The conversion runs before the parity is tested.
     */
    public static PlacementType placementTypeFor(Constants.AdType adType) {
        int i = flowCounter + 41;
        flowSeed = i % 128;
        int parity = i % 2;
        PlacementType placementTypeOfAdType = placementTypeOfAdType(adType);
        if (parity == 0) {
            int trap = 54 / 0;
        }
        return placementTypeOfAdType;
    }

    /**
     * Registers the interstitial listener through setInterstitialListener, which installs it
     * before any parity test.
     */
    public static void registerInterstitialListener(InterstitialListener interstitialListener) {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        int parity = i % 2;
        setInterstitialListener(interstitialListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Registers the rewarded listener, stepping flowCounter from flowSeed both before and after.
     */
    public static void registerRewardedListener(RewardedListener rewardedListener) {
        flowCounter = (flowSeed + 61) % 128;
        setRewardedListener(rewardedListener);
        int i = flowSeed + 11;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the adapter configuration list as a raw List typed from adapterConfigurations.
     */
    public static List listAdapterConfigurations(MediationConfig mediationConfig) {
        int i = flowSeed + 11;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            adapterConfigurations(mediationConfig);
            throw null;
        }
        List<AdapterConfiguration> listAdapterConfigurations = adapterConfigurations(mediationConfig);
        flowCounter = (flowSeed + 107) % 128;
        return listAdapterConfigurations;
    }

    /**
     * Reads getNetPayout on both branches, so the payout getter is always called once.
     */
    private static double netPayoutOf(ImpressionData impressionData) {
        int i = flowSeed + 51;
        flowCounter = i % 128;
        double netPayout;
        if (i % 2 != 0) {
            netPayout = impressionData.getNetPayout();
            int trap = 99 / 0;
        } else {
            netPayout = impressionData.getNetPayout();
        }
        return netPayout;
    }

    /**
     * k1, k3, k4 and k5 are the per-round key characters that decodeString adds into its mixing
     * terms. k2 is not used.
     */
    private static char k1 = '\u5bc3';
    private static char k3 = '\u5a1e';
    private static char k4 = '\u6622';
    private static char k5 = '\u9ff1';
    /**
     * decodeChars reads this table at position plus offset, so each length and position pair must
     * stay within its bounds.
     */
    private static char[] encodedString = {};
    /**
     * decodeChars multiplies this key by the character offset. The result is truncated to 16 bits
     * when cast to char.
     */
    private static long xorLongKey = -8891503012037966863L;

    // Decrypts the string two characters at a time with a 16-round Feistel cipher.
    private static String decodeString(String encoded, int length) {
        char[] cArr = encoded != null ? encoded.toCharArray() : null;
        // CONTENT_OFFSET is a static field, so the lock stops concurrent decodes from moving each
        // other's position.
        synchronized (CharBufferState.LOCK) {
            char[] output = new char[cArr.length];
            CharBufferState.CONTENT_OFFSET = 0;
            char[] cArr2 = new char[2];
            while (CharBufferState.CONTENT_OFFSET < cArr.length) {
                cArr2[0] = cArr[CharBufferState.CONTENT_OFFSET];
                // Characters are read in pairs, so the encoded length must be even. An odd length
                // would read one index past the end.
                cArr2[1] = cArr[CharBufferState.CONTENT_OFFSET + 1];
                // c starts at 58224 and drops by 40503 each round in int arithmetic: 58224, then
                // 17721, then -22782. The char casts keep each half within 16 bits.
                int c = 58224;
                for (int i = 0; i < 16; i++) {
                    char first = cArr2[0];
                    // Each round first updates the second half from the first, then the first half
                    // from the new second. The order matters because the second step uses the
                    // value just written.
                    cArr2[1] = (char) (cArr2[1] - (first + c ^ (first << 4) + k3 ^ (first >>> 5) + k1));
                    char second = cArr2[1];
                    cArr2[0] = (char) (first - ((second >>> 5) + k5 ^ (second + c ^ (second << 4) + k4)));
                    c -= 40503;
                }
                output[CharBufferState.CONTENT_OFFSET] = cArr2[0];
                output[CharBufferState.CONTENT_OFFSET + 1] = cArr2[1];
                CharBufferState.CONTENT_OFFSET += 2;
            }
            // Only the first length characters are kept. length must not exceed the encoded
            // length, or the String constructor throws StringIndexOutOfBoundsException.
            return new String(output, 0, length);
        }
    }

    // Reads a slice of the shared table, XOR-ing each character with a position-dependent key.
    private static String decodeChars(int length, int position, char mask) {
        // Uses its own lock and offset field, separate from decodeString's, so the two decoders do
        // not block each other.
        synchronized (CharStateFairBid.LOCK) {
            char[] charArray = new char[length];
            CharStateFairBid.CONTENT_OFFSET = 0;
            while (CharStateFairBid.CONTENT_OFFSET < length) {
                // Each output character is the table entry XOR (offset times xorLongKey) XOR mask.
                // At offset 0 the key term is 0, so the first character is only masked.
                charArray[CharStateFairBid.CONTENT_OFFSET] =
                        (char) (int) (encodedString[CharStateFairBid.CONTENT_OFFSET + position] ^
                                CharStateFairBid.CONTENT_OFFSET * xorLongKey ^ mask);
                CharStateFairBid.CONTENT_OFFSET++;
            }
            return new String(charArray);
        }
    }
}
