/*
 * Runs MainActivity under Robolectric against the test server and checks each list screen end to
 * end: loading, paging, filtering, searching, native-ad slots, error views, retry, and opening the
 * tapped item. Screens are reached the way a user reaches them, through menu clicks, section links
 * and the toolbar search view, and the newest fragment is taken as the screen on show. Ad settings
 * are static Callback fields, so setUp sets them again before every test. A tap must start nothing
 * at once and must start the target activity only after the interstitial has closed.
 */
package lantevik.online.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.activity.PostIDActivity;
import lantevik.online.live.activity.VideoDetailsActivity;
import lantevik.online.live.adapter.AdapterVideo;
import lantevik.online.live.adapter.VideoViewHolder;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.fragment.Online.FragmentCategories;
import lantevik.online.live.fragment.Online.FragmentEvent;
import lantevik.online.live.fragment.Online.FragmentLatest;
import lantevik.online.live.fragment.Online.FragmentRecent;
import lantevik.online.live.fragment.Online.FragmentSectionLive;
import lantevik.online.live.fragment.Online.FragmentTrending;
import lantevik.online.live.fragment.Search.FragmentSearch;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;
import lantevik.online.live.fragment.Search.FragmentSearchLive;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.advertising.AdManagerInterAdmob;
import lantevik.online.live.utils.advertising.AdManagerInterWortise;
import lantevik.online.live.utils.advertising.RewardAdAdmob;
import lantevik.online.live.utils.advertising.RewardAdWortise;
import server.ApiServer;

/**
 * The list screens as MainActivity reaches them: home first, the others from its menu, its
 * section rows and the searches.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends ServerTest {

    /**
     * The launched activity every helper and test works through.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // With nativeAdShow at 6, a list shows six items and then one ad slot, so ads fall at
        // positions 6 and 13.
        Callback.isAdsStatus = true;
        Callback.isNativeAdPost = true;
        Callback.isNativeAdCat = true;
        Callback.adNetwork = "admob";
        Callback.admobInterstitialAdID = "inter";
        Callback.admobNativeAdID = "native";
        Callback.wortiseNativeAdID = "native";
        Callback.nativeAdShow = 6;
        // Interstitial ads are held statically, so clearing one keeps an ad from an earlier test
        // out of this one.
        AdManagerInterAdmob.setAd(null);
        // Consent given, as the launcher's consent step leaves it
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", Context.MODE_PRIVATE)
                .edit().putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen inflates one child per section into ll_home; waiting for the first child
        // means the home data has arrived before a test starts.
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.ll_home)).getChildCount() > 0);
    }

    /**
     * Treats the last fragment in the manager's list as the screen the user sees.
     */
    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private Fragment open(int menuId) {
        // Idling the main looper lets the fragment transaction from the menu click commit before
        // the top fragment is read.
        shadowOf(main).clickMenuItem(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    // Submits query in the toolbar's search view.
    private Fragment search(String query) {
        // The toolbar menu, and with it the search item, exists only after pending main-looper
        // work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // Expands the search view first; setQuery with submit set to true then fires the submit
        // handler.
        searchView.setIconified(false);
        searchView.setQuery(query, true);
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    /**
     * The count includes ad slots. The wait ends once at least that many entries are bound, not
     * exactly that many.
     */
    private static RecyclerView list(Fragment fragment, int count) throws InterruptedException {
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        return rv;
    }

    private static ArrayList<String> titles(RecyclerView rv) {
        ArrayList<String> titles = new ArrayList<>();
        for (ItemData item : AdapterVideo.getItems((AdapterVideo) rv.getAdapter())) {
            // Ad slots are stored as null items, so they show up as null titles.
            titles.add(item == null ? null : item.getTitle());
        }
        return titles;
    }

    private static String emptyText(Fragment fragment) {
        return ((TextView) fragment.requireView().findViewById(R.id.tv_empty_msg)).getText().toString();
    }

    private static void tap(RecyclerView rv, int position) {
        // The row must already be laid out; a position off screen has no view holder.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // The item opens only once the interstitial has closed.
    private Intent opensAfterInterstitial(Runnable tap) throws InterruptedException {
        tap.run();
        // getNextStartedActivity consumes the intent while peekNextStartedActivity leaves it, so
        // the wait can watch for the intent and the return can still take it.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpensDetails(Runnable tap, String postId) throws InterruptedException {
        Intent intent = opensAfterInterstitial(tap);
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(postId, intent.getStringExtra("post_id"));
    }

    // Home sections; an item opens after the interstitial; "view all" opens the section
    // grid with its ad slot and search.
    @Test
    public void homeShowsSectionsAndViewAllOpensTheSectionGrid() throws Exception {
        // Sports is the first section, and its first item is id 1 and its fourth is id 13.
        View sports = ((android.view.ViewGroup) main.findViewById(R.id.ll_home)).getChildAt(0);
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.tv_home_title)).getText().toString());
        RecyclerView row = sports.findViewById(R.id.rv_home);
        assertEquals(4, row.getAdapter().getItemCount());
        assertOpensDetails(() -> tap(row, 0), "1");

        sports.findViewById(R.id.tv_home_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentSectionLive section = (FragmentSectionLive) top();
        // The section grid holds the same four items as the home row.
        RecyclerView rv = list(section, 4);
        assertEquals(List.of("Sports One HD", "Football Live", "Cricket Arena", "Tennis Court"), titles(rv));
        assertOpensDetails(() -> tap(rv, 3), "13");

        // A search from the section screen opens the live search, and its results are read once
        // that screen reports it is over.
        FragmentSearchLive results = (FragmentSearchLive) search("news");
        waitFor(() -> FragmentSearchLive.getIsOver(results));
        assertEquals(List.of("World News 24", "City News Player"), titles(list(results, 2)));
    }

    // Latest pages to the end as the grid scrolls, with an AdMob ad in every 7th slot.
    @Test
    public void latestPagesToTheEndWithNativeAdSlots() throws Exception {
        FragmentLatest latest = (FragmentLatest) open(R.id.menu_latest);
        RecyclerView rv = list(latest, 10);
        // At most five scrolls, so the loop ends even if paging never finishes.
        for (int i = 0; i < 5 && !FragmentLatest.getIsOver(latest); i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            waitFor(() -> FragmentLatest.getIsOver(latest));
        }
        ArrayList<String> titles = titles(rv);
        // Pages 1 and 2 hold 16 items, and page 3 comes back empty and stops paging. Two ad slots
        // at 6 and 13 bring the grid to 18 entries.
        assertEquals(3, latest.getPage());
        assertEquals(18, titles.size());
        assertEquals("Nature World", titles.get(0));
        assertNull(titles.get(6));
        assertNull(titles.get(13));
        assertEquals(18, rv.getAdapter().getItemCount());

        // Scrolling binds the holder at 13 so its ad container can be checked; the single child is
        // the loaded native ad.
        rv.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        VideoViewHolder ad = (VideoViewHolder) rv.findViewHolderForAdapterPosition(13);
        assertEquals(View.VISIBLE, ad.adContainer.getVisibility());
        assertEquals(1, ad.adContainer.getChildCount());
    }

    // Recent is empty until the user opens an item; retry loads it, and a tap goes through
    // the grid's touch listener to the interstitial and the item.
    @Test
    public void recentShowsTheEmptyViewThenRetries() throws Exception {
        FragmentRecent recent = (FragmentRecent) open(R.id.menu_recent);
        waitFor(() -> recent.getFrameLayout().getVisibility() == View.VISIBLE);
        // Nothing has been opened yet, so the recent list is empty and the empty view shows the
        // no-data message.
        assertEquals(main.getString(R.string.err_no_data_found), emptyText(recent));

        // A detail request for item 5, sent straight to the server with the app's package name,
        // records it as recent for the user without going through the UI.
        ApplicationUtil.getReply(new JSONObject().put("method", "get_live_id").put("id", "5")
                .put("package_name", main.getPackageName()).toString());
        recent.requireView().findViewById(R.id.ll_empty_try).performClick();
        // Lets main-looper work due within 600 ms run, so the retry's reload can start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        RecyclerView rv = list(recent, 1);
        assertEquals(List.of("Morning Report"), titles(rv));

        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertOpensDetails(() -> {
            long now = SystemClock.uptimeMillis();
            // The touch lands 5 pixels inside the row and goes through the RecyclerView's
            // dispatch, so the grid's touch listener handles it rather than a click on the row.
            float x = row.getX() + 5, y = row.getY() + 5;
            rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        }, "5");
    }

    // Trending orders by views; a server that can't be reached leaves the empty view.
    @Test
    public void trendingListsByViewsAndShowsServerErrors() throws Exception {
        FragmentTrending trending = (FragmentTrending) open(R.id.menu_trending);
        RecyclerView rv = list(trending, 16);
        assertEquals(List.of("Concert Live", "Nature World", "Morning Report"), titles(rv).subList(0, 3));
        // Position 2 is Morning Report, id 5.
        assertOpensDetails(() -> tap(rv, 2), "5");

        server.stop();
        // Pops the trending screen so the menu opens a fresh one, which now loads from the stopped
        // server.
        main.getSupportFragmentManager().popBackStackImmediate();
        FragmentTrending again = (FragmentTrending) open(R.id.menu_trending);
        waitFor(() -> again.requireView().findViewById(R.id.tv_empty_msg) != null);
        assertEquals(main.getString(R.string.err_server_not_connected), emptyText(again));
    }

    // Categories; one opens its items in PostIDActivity after the interstitial; search
    // lists the matching categories.
    @Test
    public void categoriesOpenTheirItemsAndSearch() throws Exception {
        FragmentCategories categories = (FragmentCategories) open(R.id.menu_categories);
        RecyclerView rv = list(categories, 5);
        waitFor(() -> FragmentCategories.getIsOver(categories));
        assertEquals(5, categories.getArrayList().size());
        // Position 1 is the News category, id 2; PostIDActivity receives the id, the name and the
        // page type "category".
        Intent intent = opensAfterInterstitial(() -> tap(rv, 1));
        assertEquals(PostIDActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("News", intent.getStringExtra("name"));
        assertEquals("category", intent.getStringExtra("page_type"));

        // A search typed on the categories screen lists matching categories instead of items.
        FragmentSearchCategories results = (FragmentSearchCategories) search("mu");
        waitFor(() -> results.getArrayList().size() == 1);
        assertEquals("Music", results.getArrayList().get(0).getName());
    }

    // Events with their teams, filtered in place by title; an event opens its live item.
    @Test
    public void eventsFilterByTitleAndOpenTheirItem() throws Exception {
        FragmentEvent events = (FragmentEvent) open(R.id.menu_events);
        RecyclerView rv = list(events, 3);
        waitFor(() -> FragmentEvent.getIsOver(events));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("City FC", ((TextView) first.findViewById(R.id.tv_team_one)).getText().toString());
        assertEquals("United", ((TextView) first.findViewById(R.id.tv_team_two)).getText().toString());

        // Filtering happens inside the event screen itself, so the fragment search returns is
        // ignored and the same adapter shrinks to one row.
        search("lions");
        waitFor(() -> events.getAdapter().getItemCount() == 1);
        assertEquals("Lions vs Tigers", events.getAdapter().getItem(0).getTitle());
        // Idling binds the filtered row before its event view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensDetails(() -> rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_event_list).performClick(), "3");

        // An empty query brings back all three events.
        events.getSearchView().setQuery("", false);
        waitFor(() -> events.getAdapter().getItemCount() == 3);
    }

    // The home search shows matching items and categories; "view all" opens the live search.
    @Test
    public void searchShowsItemsAndCategories() throws Exception {
        FragmentSearch search = (FragmentSearch) search("music");
        RecyclerView rv = list(search, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the search results holds the matching items and row 1 the matching categories,
        // each in its own nested list.
        RecyclerView lives = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_home);
        RecyclerView cats = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_home);
        assertEquals(1, lives.getAdapter().getItemCount());
        assertEquals(1, cats.getAdapter().getItemCount());
        assertOpensDetails(() -> tap(lives, 0), "10");

        // View all on the items row opens the live search for the same query.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_home_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentSearchLive all = (FragmentSearchLive) top();
        waitFor(() -> Objects.equals(FragmentSearchLive.getIsOver(all), true));
        assertEquals("Music Box", all.getArrayList().get(0).getTitle());
    }

    // A premium result tapped with no credit opens, after the reward ad, the one tapped.
    @Test
    public void premiumSearchResultOpensAfterTheRewardAd() throws Exception {
        Callback.admobRewardAdID = "reward";
        // Clears any held reward ad so this tap has to go through loading a new one.
        RewardAdAdmob.setAd(null);
        RecyclerView rv = list(search("live"), 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lives = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_home);
        assertEquals(2, lives.getAdapter().getItemCount());
        // Position 1 is the premium result, id 8.
        assertOpensDetails(() -> tap(lives, 1), "8");
        // Opening the premium item uses one credit: with rewardCredit at 3, the toast reads "Your
        // Total Credit (2)".
        assertEquals("Your Total Credit (" + (Callback.rewardCredit - 1) + ")", ShadowToast.getTextOfLatestToast());
    }

    // Opens a screen while the server is down; its retry, once the server is back, loads the list.
    private void retryLoads(Supplier<Fragment> openWhileDown, int count) throws Exception {
        server.stop();
        Fragment fragment = openWhileDown.get();
        waitFor(() -> fragment.requireView().findViewById(R.id.ll_empty_try) != null);
        // The restarted server replaces the field, and its URL goes into Callback.API_URL so the
        // retry reaches it.
        server = ApiServer.start();
        Callback.API_URL = server.url();
        fragment.requireView().findViewById(R.id.ll_empty_try).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView rv = list(fragment, count);
        // After a successful retry the empty view is hidden again.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.fl_empty).getVisibility());
        assertTrue(rv.getAdapter().getItemCount() >= count);
    }

    // The retry of each list screen and search, and the categories' "view all" of a search.
    @Test
    public void retryLoadsEachListScreen() throws Exception {
        retryLoads(() -> search("music"), 2);
        // The results list of the search screen is kept so its categories row can be clicked once
        // the server is down.
        RecyclerView rv = top().requireView().findViewById(R.id.rv);
        retryLoads(() -> {
            rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_home_more).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return (FragmentSearchCategories) top();
        }, 1);
        FragmentManager manager = main.getSupportFragmentManager();
        // Clearing the whole back stack returns to home, so the menu opens a new screen rather
        // than one left over from the previous retry.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        retryLoads(() -> open(R.id.menu_latest), 10);
        // A search from the latest screen opens the live search.
        retryLoads(() -> (FragmentSearchLive) search("news"), 2);
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        retryLoads(() -> open(R.id.menu_categories), 5);
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        retryLoads(() -> open(R.id.menu_events), 3);
    }

    // The native-ad slots of the other networks load their own ads.
    @Test
    public void nativeAdSlotsOfEachNetwork() throws Exception {
        for (String network : new String[]{"wortise", "startapp"}) {
            Callback.adNetwork = network;
            // Pops the previous trending screen so each network gets a freshly built list.
            main.getSupportFragmentManager().popBackStackImmediate();
            FragmentTrending trending = (FragmentTrending) open(R.id.menu_trending);
            RecyclerView rv = list(trending, 16);
            // Position 6 is the first ad slot; the wait ends once that network's ad view has been
            // added to the slot.
            waitFor(() -> rv.findViewHolderForAdapterPosition(6) != null
                    && ((VideoViewHolder) rv.findViewHolderForAdapterPosition(6)).adContainer.getChildCount() == 1);
            VideoViewHolder ad = (VideoViewHolder) rv.findViewHolderForAdapterPosition(6);
            assertTrue(network, ad.adLoaded);
            assertEquals(network, View.VISIBLE, ad.adContainer.getVisibility());
        }
        // The interstitial and reward ads these screens asked Wortise for (with no ad unit)
        AdManagerInterWortise.setAd(null);
        RewardAdWortise.setAd(null);
    }
}
