/*
 * Covers JsFunction adapters that read values from ad SDK classes or set listeners on them, and
 * listener wrappers that pass SDK callbacks on to a second handler. call() runs an adapter with
 * its arguments gathered into a list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.Looper;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyRewardListener;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.inneractive.sdk.c.f_2;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private static Object call(JsFunction function, Object... args) {
        // The second argument to execute is a two-argument event callback, ignored here.
        return function.execute(Arrays.asList(args), (event, list) -> { });
    }

    @Test
    public void adaptersReadTheirNetworksSdk() {
        // PlacementInvoker returns the placement's name.
        assertEquals("p1", call(new PlacementInvoker(), new Placement("p1")));
        // ClassResolver for ironsource reports the SDK's own version, and null for an unknown key.
        assertEquals(IronSourceUtils.getSDKVersion(), new ClassResolver("ironsource").getVersion());
        assertNull(new ClassResolver("ironsource").findClass("no such key"));

        ImpressionData impression = new ImpressionData(PlacementType.REWARDED, 0.25, "demand", "creative",
                "campaign", "domain.test", "sdk", "1.0", "variant");
        // Each FairBid function returns one field of this impression: net payout 0.25, creative
        // id, placement type or campaign id.
        assertEquals(0.25, (Double) call(new FairBidNetPayoutFunction(), impression), 0);
        assertEquals("creative", call(new FairBidCreativeIdFunction(), impression));
        assertEquals(PlacementType.REWARDED, call(new ImpressionDataFunction(), impression));
        assertEquals("campaign", call(new FairBidCampaignIdFunction(), impression));

        // The Inneractive and Yahoo adapters build their decode tables from hidden strings as they load.
        InneractiveAdSpot spot = new InneractiveAdSpot(new InneractiveAdRequest("spot"), null, new f_2(true, false, "u"));
        // Both are expected to fail with ExceptionInInitializerError, which Java throws when a
        // class's static initialization fails.
        assertThrows(ExceptionInInitializerError.class, () -> call(new InneractiveSpotInvoker(), spot));
        assertThrows(ExceptionInInitializerError.class, () -> new YahooClassResolver("yahoo"));
    }

    @Test
    public void adaptersSetAndTakeBackTheSdksListeners() {
        AdColonyRewardListener reward = r -> { };
        call(new AdColonyRewardInvoker(), reward);
        // A listener set through one adapter comes back, as the same object, from the matching
        // getter.
        assertSame(reward, call(new AdColonyGetRewardListenerFunction()));

        IUnityAdsListener unity = new IUnityAdsListener() { };
        call(new UnitySetListenerFunction(), unity);
        assertSame(unity, call(new UnityGetListenerFunction()));
        call(new UnityRemoveListenerFunction(), unity);
        // The remove adapter leaves UnityAds with no listener.
        assertNull(UnityAds.getListener());
    }

    @Test
    public void listenerWrappersHandCallbacksOnUpToTheHiddenEventNames() {
        List<String> seen = new ArrayList<>();
        AdColonyInterstitialListener original = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                seen.add("filled");
            }
        };
        AdColonyWrapListenerFunction wrap = new AdColonyWrapListenerFunction();
        wrap.owner = new AdColonyClassLookup("adcolony");
        // The proxy keeps the original listener, and onClicked is expected to throw before
        // reaching it, so seen stays empty.
        InterstitialListenerProxy proxy = (InterstitialListenerProxy) call(wrap, original);
        assertSame(original, proxy.getListener());
        assertThrows(RuntimeException.class, () -> proxy.onClicked(new AdColonyInterstitial("zone", proxy)));
        assertTrue(seen.isEmpty());

        MediaPlayer player = new MediaPlayer();
        InfoListenerWrapper info = new InfoListenerWrapper((mp, what, extra) -> seen.add("info" + what),
                (slot, mp, what, extra) -> seen.add("dispatched" + what));
        // onInfo returns true and calls the slot-taking dispatcher before the wrapped listener,
        // both with what = 3.
        assertEquals(true, info.onInfo(player, 3, 0));
        assertEquals(Arrays.asList("dispatched3", "info3"), seen);
    }

    @Test
    public void completedPlaybackIsForwardedOnTheMainThread() {
        List<Object> completed = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        MediaPlayerSession session = new MediaPlayerSession(player,
                new ForwardingCompletionListener((owner, mp) -> completed.add(mp)));
        // onCompletion only posts the callback: nothing arrives until the main looper is idled,
        // and then the player arrives once.
        session.onCompletion(player);
        assertTrue(completed.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(player), completed);
    }
}
