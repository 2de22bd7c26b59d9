/*
 * Drives the app's loader tasks (LoadLive, LoadStatus and LoadLiveID) with requests built by
 * Helper, and turns each listener callback into a plain value to assert on. Each helper starts a
 * task, waits until its onEnd has stored something, then returns what it captured, so one call has
 * finished before the next begins. All requests go out as the same user, so favourites, ratings
 * and recent items set by one call show up in later calls within the same test.
 */
package lantevik.online.live.asyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.ServerTest;
import lantevik.online.live.interfaces.LiveIDListener;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemLiveTv;
import lantevik.online.live.utils.helper.Helper;

/**
 * The loaders against the stand-in server: paging, search, details, favourites and ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadersTest extends ServerTest {

    /**
     * Used only to build request strings; it needs a Context, which the Robolectric activity
     * supplies.
     */
    private Helper helper;

    @Before
    public void setUp() {
        helper = new Helper(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Fixes the user to "user1" and leaves every other field blank, so only method, page, id,
     * search and rate vary between requests.
     */
    private String request(String method, int page, String id, String search, String rate) {
        return helper.getAPIRequest(method, page, id, search, "", "user1", rate, "", "", "", "", "", "", "", null);
    }

    /**
     * The first entry joins success and verifyStatus: "1" and "1" give "11". The item ids follow
     * it. Because onEnd always adds that entry, an empty page still ends the wait and comes back
     * holding only the status.
     */
    private List<Object> live(String method, int page, String id, String search) throws InterruptedException {
        List<Object> reply = new ArrayList<>();
        new LoadLive(new LiveListener() {
            public void onStart() {
            }

            public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList) {
                reply.add(success + verifyStatus);
                for (ItemData item : arrayList) {
                    reply.add(item.getId());
                }
            }
        }, request(method, page, id, search, "")).execute();
        waitFor(() -> !reply.isEmpty());
        return reply;
    }

    /**
     * Returns success, verifyStatus and message as one string, such as "11 Added to Favourite"; a
     * refusal keeps success but has verifyStatus 0, as in "10 ...".
     */
    private String status(String method, String id, String rate) throws InterruptedException {
        StringBuilder reply = new StringBuilder();
        new LoadStatus(new SuccessListener() {
            public void onStart() {
            }

            public void onEnd(String success, String verifyStatus, String message) {
                reply.append(success).append(verifyStatus).append(' ').append(message);
            }
        }, request(method, 0, id, "", rate)).execute();
        waitFor(() -> reply.length() > 0);
        return reply.toString();
    }

    /**
     * Appends the similar items to the caller's list rather than replacing them, and returns only
     * the first detail item.
     */
    private ItemLiveTv details(String id, List<ItemData> similar) throws InterruptedException {
        List<ItemLiveTv> items = new ArrayList<>();
        new LoadLiveID(new LiveIDListener() {
            public void onStart() {
            }

            public void onEnd(String success, ArrayList<ItemLiveTv> arrayList, ArrayList<ItemData> arrayListSimilar) {
                similar.addAll(arrayListSimilar);
                items.addAll(arrayList);
            }
        }, request("get_live_id", 0, id, "", "")).execute();
        waitFor(() -> !items.isEmpty());
        return items.get(0);
    }

    @Test
    public void pagesEndWithAnEmptyPageAndSearchMatchesTitles() throws Exception {
        assertEquals(List.of("11", "16", "15", "14", "13", "12", "11", "10", "9", "8", "7"), live("get_latest", 1, "", ""));
        // Page 1 holds 10 ids and page 2 holds 6 (7 entries with the status), which makes 16 items
        // in all; page 3 is empty and marks the end of paging.
        assertEquals(7, live("get_latest", 2, "", "").size());
        assertEquals(List.of("11"), live("get_latest", 3, "", ""));
        assertEquals(List.of("11", "8", "16", "5", "13"), live("get_trending", 0, "", "").subList(0, 5));
        // The query goes in already percent-encoded and in mixed case.
        assertEquals(List.of("11", "4"), live("get_search", 1, "", "world%20NEWS"));
        assertEquals(List.of("11"), live("get_search", 1, "", "50%%20off"));
        assertEquals(List.of("11", "1", "2", "3", "13"), live("home_collections", 0, "1", ""));
    }

    @Test
    public void detailsFavouritesRatingsAndRecentItems() throws Exception {
        List<ItemData> similar = new ArrayList<>();
        ItemLiveTv item = details("1", similar);
        assertEquals("hls", item.getLiveType());
        try (InputStream playlist = new URL(item.getLiveURL()).openStream()) {
            assertTrue(new String(playlist.readAllBytes()).startsWith("#EXTM3U"));
        }
        // The similar list leaves out item 1 itself.
        assertEquals(List.of("2", "3", "13"), similar.stream().map(ItemData::getId).toList());
        assertEquals("11 Added to Favourite", status("post_favourite", "1", ""));
        assertEquals("11 Thank you for your rating", status("post_rating", "1", "5"));
        // A rating of 9 is refused: success stays 1 but verifyStatus is 0.
        assertEquals("10 The rating could not be stored", status("post_rating", "1", "9"));
        item = details("1", similar);
        assertTrue(item.isFav());
        assertEquals("5", item.getUserRating());
        assertEquals("3", item.getTotalRate());
        assertEquals("4.3", item.getAverageRating());
        // A second call of the same method removes the favourite, so post_favourite toggles.
        assertEquals("11 Removed from Favourite", status("post_favourite", "1", ""));
        details("3", similar);
        // Opening details records a recent item, and the one opened last comes first.
        assertEquals(List.of("11", "3", "1"), live("get_recent", 1, "", ""));
    }

    @Test
    public void deletedNotificationIsGoneAndUnknownMethodFails() throws Exception {
        assertEquals("11 Notification deleted", status("post_notification_delete", "12", ""));
        // Deleting the same notification a second time fails, because the first call removed it.
        assertEquals("10 No such notification", status("post_notification_delete", "12", ""));
        assertEquals("00 Unknown method: nothing", status("nothing", "", ""));
        assertEquals("11 Thank you for your rating", status("post_rating", "2", "4"));
        // Requests carry the app's own package name, so once the server expects another one the
        // reply is only the status "1" followed by "-1", with no items.
        server.data.put("package_name", "another.app");
        assertEquals(List.of("1-1"), live("get_latest", 1, "", ""));
    }
}
