/*
 * Opens PostIDActivity as a category page and checks paging with native-ad slots, sharing,
 * filtering, PostIDVideoClickListener's interstitial and reward-credit paths, and the error and
 * retry of a failed load. setUp writes AdMob settings into Callback's static fields and clears the
 * cached interstitial and reward ads, so every test starts with ads on and nothing preloaded.
 * open() then builds the activity from an intent carrying the category's id, name and page type.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.adapter.AdapterVideo;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.utils.advertising.AdManagerInterAdmob;
import lantevik.online.live.utils.advertising.RewardAdAdmob;
import lantevik.online.live.utils.helper.SPHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PostIDActivityTest extends ServerTest {

    private PostIDActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() {
        // These fields are static and shared by the whole app, so values from an earlier test
        // would otherwise carry over.
        Callback.isAdsStatus = true;
        Callback.isNativeAdPost = true;
        Callback.adNetwork = "admob";
        // The test expects an ad slot, view type -2, at position 3, after the first three items.
        Callback.nativeAdShow = 3;
        Callback.admobInterstitialAdID = "inter";
        Callback.admobRewardAdID = "reward";
        AdManagerInterAdmob.setAd(null);
        RewardAdAdmob.setAd(null);
    }

    // Opened as the categories screen opens a category
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostIDActivity.class)
                .putExtra("id", "1").putExtra("name", "Sports").putExtra("page_type", "category");
        activity = Robolectric.buildActivity(PostIDActivity.class, intent).setup().get();
        rv = activity.findViewById(R.id.rv);
    }

    private AdapterVideo adapter() {
        return (AdapterVideo) rv.getAdapter();
    }

    private String openedPostId() throws InterruptedException {
        // The listener may post work before it starts the details screen, so the test waits for
        // the started intent before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("post_id");
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The category's items page by page, an ad slot after every row of three, share, filter.
    @Test
    public void categoryItemsWithAdSlotsShareAndFilter() throws Exception {
        // A consent form is loaded and shown before the activity opens, with any errors ignored.
        // The idle runs its callbacks.
        UserMessagingPlatform.loadConsentForm(RuntimeEnvironment.getApplication(), form -> form.show(null, error -> { }), error -> { });
        shadowOf(Looper.getMainLooper()).idle();
        open();
        assertEquals("Sports", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // The second page is empty: the list is over and its load-more row gone
        waitFor(() -> PostIDActivity.getIsOver(activity));
        // Four items plus the one ad slot make 5. The load-more row is gone because the list is
        // over.
        assertEquals(5, adapter().getItemCount());
        assertEquals(-2, adapter().getItemViewType(3));
        assertEquals("Tennis Court", adapter().getItem(4).getTitle());

        activity.findViewById(R.id.tv_share).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT carries the actual send intent with
        // the text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sports on Live TV: "));

        activity.findViewById(R.id.tv_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's text field is found by walking its views rather than by an id.
        findEditText(dialog.getWindow().getDecorView()).setText("cricket");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // "cricket" leaves only "Cricket Arena", so the match ignores case, and the ad slot is
        // dropped along with the other items.
        waitFor(() -> adapter().getItemCount() == 1);
        assertEquals("Cricket Arena", adapter().getItem(0).getTitle());
        // A wider filter finds the hidden items again
        activity.findViewById(R.id.tv_filter).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirmed as it opens, the filter gives back all 5 rows, ad slot included.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> adapter().getItemCount() == 5);
    }

    // An item opens after the interstitial; a premium one costs a credit, and without credits a
    // reward ad earns them.
    @Test
    public void itemsOpenThroughTheInterstitialOrRewardCredits() throws Exception {
        open();
        waitFor(() -> adapter() != null);
        SPHelper spHelper = new SPHelper(activity);
        PostIDVideoClickListener listener = new PostIDVideoClickListener(activity);
        // Position 0 opens through the interstitial path with post id "1".
        listener.onClick(0);
        assertEquals("1", openedPostId());

        // Position 1 costs a credit. The toast reports one fewer than Callback.rewardCredit, and
        // post "2" opens.
        listener.onRewardAds(1);
        assertEquals("2", openedPostId());
        assertEquals("Your Total Credit (" + (Callback.rewardCredit - 1) + ")", ShadowToast.getTextOfLatestToast());
        listener.onRewardAds(1);
        assertEquals("2", openedPostId());
        // Two opens of the item have spent two credits.
        assertEquals(Callback.rewardCredit - 2, spHelper.getRewardCredit());

        // Spending every remaining credit and blanking the reward id leaves nothing to pay with
        // and no ad to load, so the attempt ends with the "Display Failed" toast.
        spHelper.useRewardCredit(spHelper.getRewardCredit());
        Callback.admobRewardAdID = "";
        // Clears any cached reward ad so that the blank id is actually used.
        RewardAdAdmob.setAd(null);
        listener.onRewardAds(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
    }

    // A failed load shows its error, a filter of the empty grid keeps it; the retry loads again.
    @Test
    public void failedLoadShowsRetry() throws Exception {
        // The server is stopped before open so that the first page request fails.
        server.stop();
        open();
        waitFor(() -> activity.findViewById(R.id.tv_empty_msg) != null);
        assertEquals(activity.getString(R.string.err_server_not_connected), ((TextView) activity.findViewById(R.id.tv_empty_msg)).getText().toString());
        activity.findViewById(R.id.tv_filter).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_empty).getVisibility());

        // A new server brings a new URL, so API_URL must follow it before the retry. The @After
        // stop then reaches this server through the reassigned field.
        server = ApiServer.start();
        Callback.API_URL = server.url();
        activity.findViewById(R.id.ll_empty_try).performClick();
        // Lets the retry's posted work run before the test waits on the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals("Sports One HD", adapter().getItem(0).getTitle());
    }
}
