/*
 * Runs LauncherActivity under Robolectric against the ApiServer from ServerTest. Before each
 * launch the test edits the server's settings JSON to pick a path: normal start, a blank app-open
 * ad id, the AppLovin network, a stopped server, or a package name the server refuses. launch()
 * clears the app-open flag and waits until the launcher finishes. assertOpensMain checks that
 * exactly one MainActivity intent with FLAG_ACTIVITY_CLEAR_TOP was started and that MainActivity
 * builds with its fragment container. Results pass from app to test through Callback's static
 * fields.
 */
package lantevik.online.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lantevik.online.live.activity.LauncherActivity;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.adapter.AdapterVideo;
import lantevik.online.live.adapter.VideoViewHolder;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.utils.advertising.AdManagerInterApplovin;
import lantevik.online.live.utils.helper.Helper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    private LauncherActivity launch() throws InterruptedException {
        // The flag is static and outlives a test, so a true left by an earlier launch would make
        // the isAppOpenAdShown checks pass wrongly.
        Callback.isAppOpenAdShown = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher finishes itself once it has started the next screen. The server calls run
        // on background threads, so waitFor keeps the main looper running until then.
        waitFor(launcher::isFinishing);
        return launcher;
    }

    private static void assertOpensMain(LauncherActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A second started activity would mean the launcher opened a screen twice.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
        // Feeds the captured intent to a new MainActivity to prove that the next screen actually
        // builds from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.fragment));
    }

    // Settings from the server, consent, the app-open ad, then MainActivity once the ad closed.
    @Test
    public void launcherShowsConsentAndAppOpenAdThenMainActivity() throws Exception {
        LauncherActivity launcher = launch();
        assertTrue(Callback.isAdsStatus);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(launcher).getConsentStatus());
        assertTrue(Callback.isAppOpenAdShown);
        assertOpensMain(launcher);
    }

    @Test
    public void launcherGoesOnWhenTheAppOpenAdFailsToLoad() throws Exception {
        // A blank admob_app_open id makes the app-open ad fail to load. The launcher must still
        // move on, with the flag left false.
        server.data.getJSONObject("settings").getJSONObject("ad_ids").put("admob_app_open", "");
        LauncherActivity launcher = launch();
        assertFalse(Callback.isAppOpenAdShown);
        assertOpensMain(launcher);
    }

    // AppLovin MAX, the served SDK, starts from the launcher, which then asks for its app-open ad.
    // No ad server answers here: the ads end as no fill, the item opens at once and the app goes on.
    @Test
    public void applovinStartsFromTheLauncherAndItsAdsEndAsNoFill() throws Exception {
        // Choosing applovin in the settings makes the launcher initialise the AppLovin SDK
        // instead.
        server.data.getJSONObject("settings").put("ad_network", "applovin");
        LauncherActivity launcher = launch();
        assertTrue(AppLovinSdk.getInstance(launcher).isInitialized());
        assertFalse(Callback.isAppOpenAdShown);
        assertOpensMain(launcher);

        List<String> events = new ArrayList<>();
        // The Helper's listener records each item it is asked to open, by the position in its
        // first argument.
        Helper helper = new Helper(launcher, (pos, type) -> events.add("open " + pos));
        assertNotNull(new AdManagerInterApplovin(launcher).getAd());
        // With no ad fill, the interstitial path opens item 2 at once, which records "open 2".
        helper.showInterAd(2, "");
        // The reward path reports false with position 3 because no ad played. The list must hold
        // exactly these two events, in this order.
        helper.showRewardAds(3, (played, pos) -> events.add(played + " " + pos));
        assertEquals(List.of("open 2", "false 3"), events);

        // A list's native-ad slot asks MAX for its ad and stays hidden without one.
        RecyclerView rv = new RecyclerView(launcher);
        rv.setLayoutManager(new LinearLayoutManager(launcher));
        // The list's one entry is null. The test expects the adapter to build the native-ad slot
        // at position 0.
        rv.setAdapter(new AdapterVideo(launcher, new ArrayList<>(Collections.singletonList(null)), null));
        // measure and layout make the RecyclerView bind position 0, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        rv.measure(0, 0);
        rv.layout(0, 0, 600, 600);
        VideoViewHolder slot = (VideoViewHolder) rv.findViewHolderForAdapterPosition(0);
        // The test reads adLoaded as the slot's request having been made. The container stays not
        // VISIBLE because MAX returned no ad.
        assertTrue(slot.adLoaded);
        assertNotEquals(View.VISIBLE, slot.adContainer.getVisibility());
    }

    @Test
    public void launcherGoesOnWithAdsOffWhenTheServerIsDown() throws Exception {
        server.stop();
        // With the server down no settings arrive to set isAdsStatus. It is cleared here so the
        // launch starts with ads off even if an earlier test left it true.
        Callback.isAdsStatus = false;
        LauncherActivity launcher = launch();
        assertFalse(Callback.isAppOpenAdShown);
        assertOpensMain(launcher);
    }

    @Test
    public void unverifiedAppStopsAtTheVerifyDialog() throws Exception {
        // A package_name in the server data other than the app's own makes the server answer as
        // unverified.
        server.data.put("package_name", "another.app");
        // The activity is built directly rather than with launch(), because this launcher never
        // finishes and launch() would wait out its whole loop.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(launcher.getString(R.string.err_unauthorized_access),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the dismissal that the click posted. Afterwards the launcher is still open
        // and has started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
