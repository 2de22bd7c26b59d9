/*
 * Drives Helper's interstitial and reward-ad flows under Robolectric for each ad network, and
 * records every callback in events so that both order and count can be asserted. Callback's static
 * settings are shared state: setUp turns ads on and gives every network a non-empty unit id, and
 * each test then changes only what it checks. The calls follow a fixed order: build a Helper, idle
 * the main looper so its ad can load, show, then idle again so the ad's close is delivered.
 */
package lantevik.online.live.utils.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.utils.advertising.AdManagerInterAdmob;
import lantevik.online.live.utils.advertising.RewardAdAdmob;

@RunWith(RobolectricTestRunner.class)
public class HelperAdsTest {

    private Activity activity;
    /**
     * Assertions compare the whole list, so an extra or missing callback fails a test just as a
     * wrong value does.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the ad code gets a live,
        // resumed Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These Callback fields are static and outlive a test, so they are reset here; otherwise a
        // test that blanks a unit id or turns ads off would change the tests after it.
        Callback.isAdsStatus = true;
        Callback.admobInterstitialAdID = "inter";
        Callback.admobRewardAdID = "reward";
        Callback.unityGameID = "game";
        Callback.unityInterstitialAdID = "inter";
        Callback.unityRewardAdID = "reward";
        Callback.wortiseInterstitialAdID = "inter";
        Callback.wortiseRewardAdID = "reward";
        Callback.yandexInterstitialAdID = "inter";
        // Both ad holders keep their ad through a static setter, so clearing them stops an ad
        // loaded in an earlier test from being shown in this one.
        AdManagerInterAdmob.setAd(null);
        RewardAdAdmob.setAd(null);
    }

    /**
     * Runs every task already queued on the main looper; work that Helper posts there, such as a
     * finished load or a dismissed ad, is only delivered when this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The item opens once the network's interstitial has closed, not before.
    @Test
    public void itemOpensAfterTheInterstitialCloses() {
        // Each network's name is passed as the assertion message, so a failure tells which network
        // broke.
        for (String network : new String[]{"admob", "unity", "wortise", "yandex"}) {
            Callback.adNetwork = network;
            events.clear();
            // The open callback records pos and type joined, so showInterAd(3, "live") must leave
            // exactly "3live".
            Helper helper = new Helper(activity, (pos, type) -> events.add(pos + type));
            idle();
            helper.showInterAd(3, "live");
            // Right after showInterAd the item must not be open yet, because the interstitial is
            // still on screen.
            assertTrue(network, events.isEmpty());
            idle();
            assertEquals(network, List.of("3live"), events);
        }
    }

    // With no ad to show (none loads for an empty ad unit, the MAX SDK has not started, or ads are
    // off) the item opens at once.
    @Test
    public void itemOpensAtOnceWithoutAnInterstitial() {
        Callback.adNetwork = "admob";
        // With an empty admob unit id, no interstitial loads.
        Callback.admobInterstitialAdID = "";
        Helper helper = new Helper(activity, (pos, type) -> events.add("open " + pos));
        idle();
        helper.showInterAd(2, "");
        Callback.adNetwork = "applovin";
        // No idle() follows this call, so with applovin the open callback has to run inside
        // showInterAd itself.
        new Helper(activity, (pos, type) -> events.add("max " + pos)).showInterAd(3, "");
        assertEquals(List.of("open 2", "max 3"), events);

        // The unit id is valid again, but with ads off the item still opens straight away.
        Callback.isAdsStatus = false;
        Callback.adNetwork = "admob";
        Callback.admobInterstitialAdID = "inter";
        new Helper(activity, (pos, type) -> events.add("off " + pos)).showInterAd(4, "");
        assertEquals(List.of("open 2", "max 3", "off 4"), events);
    }

    // A watched reward ad reports (true, pos), and the reward credits it earns are spent one
    // at a time.
    @Test
    public void rewardAdEarnsCredits() {
        // One SPHelper serves all four networks, so the credits earned by each reward ad add up to
        // a single balance.
        SPHelper spHelper = new SPHelper(activity);
        for (String network : new String[]{"admob", "startapp", "unity", "wortise"}) {
            Callback.adNetwork = network;
            events.clear();
            Helper helper = new Helper(activity, (pos, type) -> { });
            idle();
            helper.showRewardAds(7, (played, pos) -> {
                events.add(played + " " + pos);
                spHelper.addRewardCredit(Callback.rewardCredit);
                spHelper.useRewardCredit(1);
            });
            idle();
            // The reward callback runs once per network, with played true and the position that
            // was passed in.
            assertEquals(network, List.of("true 7"), events);
        }
        // Each of the four rounds adds rewardCredit and spends 1; if rewardCredit were 5, the
        // balance would be 4 × (5 − 1) = 16.
        assertEquals(4 * (Callback.rewardCredit - 1), spHelper.getRewardCredit());
        // Spending more than the balance is expected to leave zero, not a negative number.
        spHelper.useRewardCredit(100);
        assertEquals(0, spHelper.getRewardCredit());
    }

    // No reward ad loads for an empty ad unit; with ads off none is shown, on the first tap or the next.
    @Test
    public void noRewardAdReportsNotPlayed() {
        Callback.adNetwork = "admob";
        Callback.admobRewardAdID = "";
        Helper helper = new Helper(activity, (pos, type) -> { });
        idle();
        helper.showRewardAds(5, (played, pos) -> events.add(played + " " + pos));
        // No idle() came after the show, so the false result is reported at once.
        assertEquals(List.of("false 5"), events);

        Callback.isAdsStatus = false;
        Callback.admobRewardAdID = "reward";
        Helper adsOff = new Helper(activity, (pos, type) -> { });
        // Two taps with ads off both report false, so nothing is loaded or kept between taps.
        for (int tap = 0; tap < 2; tap++) {
            adsOff.showRewardAds(6, (played, pos) -> events.add(played + " " + pos));
            idle();
        }
        assertEquals(List.of("false 5", "false 6", "false 6"), events);
    }
}
