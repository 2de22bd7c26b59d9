/*
 * Opens VideoDetailsActivity by post id and checks the details, the image-tinted gradient, similar
 * items, the player fragment chosen for each live type, ExoPlayer controls and retry, favourite
 * and rating requests, and casting. open() waits until the details scroll view becomes visible,
 * which marks that the item has arrived. readyPlayer waits with PLAYER_STEP so the player's own
 * scheduled work runs. shows compares an ImageView's drawable with a resource by drawing both into
 * bitmaps. ask sends raw requests through ApplicationUtil.getReply to read the server's per-user
 * state directly.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.adapter.AdapterSimilar;
import lantevik.online.live.fragment.player.ExoPlayerFragment;
import lantevik.online.live.item.ItemLiveTv;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.helper.SPHelper;

// Native graphics: LoadColor's palette needs the image's real pixels.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoDetailsActivityTest extends ServerTest {

    private VideoDetailsActivity open(String postID) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("post_id", postID);
        // The nsv_details view turns visible only after the item has loaded, so this wait covers
        // the request.
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nsv_details).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static Fragment playerOf(VideoDetailsActivity activity) {
        // The fragment is looked up on every call, because changing the live type or casting
        // replaces or removes it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.playerSection);
    }

    // The player's thread schedules its work on Robolectric's paused clock: the wait moves it on.
    private static final Duration PLAYER_STEP = Duration.ofMillis(10);

    private static ExoPlayerFragment readyPlayer(VideoDetailsActivity activity) throws InterruptedException {
        ExoPlayerFragment fragment = (ExoPlayerFragment) playerOf(activity);
        // With a zero step the player's clock would never move, and STATE_READY would never be
        // reached.
        waitFor(() -> ExoPlayerFragment.getPlayer(fragment).getPlaybackState() == Player.STATE_READY, PLAYER_STEP);
        return fragment;
    }

    private static Bitmap draw(Drawable drawable) {
        // Both sides are drawn at the same 24 by 24 size, so sameAs compares them pixel for pixel.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 24, 24);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean shows(ImageView imageView, int drawable) {
        return draw(imageView.getDrawable()).sameAs(draw(imageView.getContext().getDrawable(drawable)));
    }

    @Test
    public void itemOpenedByItsIntentShowsDetailsTintAndSimilarItemsAndPlaysItsPlaylist() throws Exception {
        VideoDetailsActivity activity = open("1");
        assertEquals("Sports One HD", ((TextView) activity.findViewById(R.id.tv_details_title)).getText().toString());
        // The details rating bar shows the item's rating of 4 from the server's data.
        assertEquals(4f, ((RatingBar) activity.findViewById(R.id.rb_details)).getRating(), 0.01);

        ExoPlayer player = ExoPlayerFragment.getPlayer(readyPlayer(activity));
        // The playlist has a single entry, whose URI ends in the server's first HLS segment.
        assertEquals(1, player.getMediaItemCount());
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/hls/seg0.ts"));

        // The image is red (e53935): the gradient starts at its vibrant colour.
        View details = activity.findViewById(R.id.ll_details);
        waitFor(() -> details.getBackground() instanceof GradientDrawable);
        int color = ((GradientDrawable) details.getBackground()).getColors()[0];
        // The thresholds check only that red dominates: red above 0xb0, with green and blue below
        // 0x80.
        assertTrue(Color.red(color) > 0xb0 && Color.green(color) < 0x80 && Color.blue(color) < 0x80);

        RecyclerView similar = activity.findViewById(R.id.rv_similar);
        assertTrue(similar.getAdapter() instanceof AdapterSimilar);
        assertEquals(3, similar.getAdapter().getItemCount());
        // Laying out the similar list binds its first row so that the row can be clicked.
        similar.measure(0, 0);
        similar.layout(0, 0, 1000, 400);
        similar.getChildAt(0).performClick();
        // Opening a similar item finishes this screen and starts a new details screen for post
        // "2".
        waitFor(activity::isFinishing);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("post_id"));
    }

    private static ItemLiveTv item(String type, String url) {
        // Only the live type and the URL differ between the items these tests build.
        return new ItemLiveTv("1", "Item", url, "", type, "exo", false, "", false, "", "", "0", "0", "0", "", "", false);
    }

    // The player section as the item's live type chooses it, and the branches of the image players.
    @Test
    public void eachLiveTypeGetsItsPlayer() throws Exception {
        VideoDetailsActivity activity = open("7");
        // Item 7 opens a player whose arguments carry its video_id.
        assertEquals("Mv1e2T3i4m5", playerOf(activity).requireArguments().getString("video_id"));
        String[][] cases = {{"dash", "ExoPlayerFragment"}, {"mp4", "ExoPlayerFragment"}, {"rtmp", "ExoPlayerFragment"},
                {"player", "EmbeddedHLSFragment"}, {"youtube_live", "EmbeddedYoutubeFragment"}, {"webview", "WebsiteImageFragment"},
                {"embedded", "EmbeddedImageFragment"}, {"browser", "ExternalImageFragment"}, {"external", "ExternalImageFragment"}};
        for (String[] type : cases) {
            // setLiveItem swaps the item. The cast listener's onDisconnected then rebuilds the
            // player section for it, and the idle commits the fragment change.
            VideoDetailsActivity.setLiveItem(activity, item(type[0], server.url()));
            new VideoDetailsCastListener(activity).onDisconnected();
            shadowOf(Looper.getMainLooper()).idle();
            // The live type is the assertion message, so a failing case names itself.
            assertEquals(type[0], type[1], playerOf(activity).getClass().getSimpleName());
        }
        // "external" opens a video player app, "browser" the browser.
        playerOf(activity).requireView().performClick();
        assertEquals("video/*", shadowOf(activity).getNextStartedActivity().getType());
        VideoDetailsActivity.setLiveItem(activity, item("browser", server.url()));
        new VideoDetailsCastListener(activity).onDisconnected();
        shadowOf(Looper.getMainLooper()).idle();
        playerOf(activity).requireView().performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.url(), browser.getDataString());
        // The browser intent carries the URL as its data and has no MIME type.
        assertNull(browser.getType());

        VideoDetailsActivity.setLiveItem(activity, item("webview", server.url()));
        new VideoDetailsCastListener(activity).onDisconnected();
        shadowOf(Looper.getMainLooper()).idle();
        playerOf(activity).requireView().performClick();
        // Tapping the webview fragment loads the item's URL into its wv_player WebView.
        assertEquals(server.url(), shadowOf((android.webkit.WebView) playerOf(activity).requireView().findViewById(R.id.wv_player)).getLastLoadedUrl());

        // The embedded HLS player plays in place once tapped.
        VideoDetailsActivity.setLiveItem(activity, item("player", server.url().replace("api.php", "hls/live.m3u8")));
        new VideoDetailsCastListener(activity).onDisconnected();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment embedded = playerOf(activity);
        embedded.requireView().performClick();
        // The tap adds a child ExoPlayerFragment, and the wait covers that commit.
        waitFor(() -> !embedded.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(embedded.getChildFragmentManager().getFragments().get(0) instanceof ExoPlayerFragment);
    }

    @Test
    public void playPauseAndResizeModeControls() throws Exception {
        ExoPlayerFragment fragment = readyPlayer(open("1"));
        // While playing, the button shows the pause icon. One click pauses and shows play, and
        // another resumes.
        assertTrue(shows(fragment.ivPlay, R.drawable.ic_pause));
        fragment.ivPlay.performClick();
        assertFalse(ExoPlayerFragment.getPlayer(fragment).getPlayWhenReady());
        assertTrue(shows(fragment.ivPlay, R.drawable.ic_play));
        fragment.ivPlay.performClick();
        assertTrue(ExoPlayerFragment.getPlayer(fragment).getPlayWhenReady());
        assertTrue(shows(fragment.ivPlay, R.drawable.ic_pause));

        // Each tap moves to the next resize mode, and the cycle wraps from FIT back to FILL.
        int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
                AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL};
        for (int mode : modes) {
            ExoPlayerFragment.getResizeModeButton(fragment).performClick();
            assertEquals(mode, ExoPlayerFragment.getPlayerView(fragment).getResizeMode());
        }
    }

    // A stream that can't be had: the player stops at the retry button, and retry prepares again.
    @Test
    public void failedStreamShowsRetry() throws Exception {
        // Pointing item 1's live_url at /api.php gives the player a URL that does not serve a
        // stream, so preparing it fails.
        server.data.getJSONArray("items").getJSONObject(0).put("live_url", "/api.php");
        ExoPlayerFragment fragment = (ExoPlayerFragment) playerOf(open("1"));
        // Reaching the failure also needs the player's clock moved, so PLAYER_STEP is passed.
        waitFor(() -> fragment.btnTryAgain.getVisibility() == View.VISIBLE, PLAYER_STEP);
        assertEquals(View.VISIBLE, fragment.btnTryAgain.getVisibility());
        assertTrue(shows(fragment.ivPlay, R.drawable.ic_play));
        assertEquals(Player.STATE_IDLE, ExoPlayerFragment.getPlayer(fragment).getPlaybackState());

        fragment.btnTryAgain.performClick();
        // Retry hides the button at once and prepares again. The same failing URL then brings the
        // button back.
        assertEquals(View.GONE, fragment.btnTryAgain.getVisibility());
        waitFor(() -> fragment.btnTryAgain.getVisibility() == View.VISIBLE, PLAYER_STEP);
        assertEquals(View.VISIBLE, fragment.btnTryAgain.getVisibility());
    }

    private static AlertDialog rate(VideoDetailsActivity activity, int star, String message) throws InterruptedException {
        // Idles first so that the dialog opened by the preceding click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_review)).setRating(star);
        ((EditText) dialog.findViewById(R.id.et_review)).setText(message);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close after its positive button was clicked.
        waitFor(() -> !dialog.isShowing());
        return dialog;
    }

    private static JSONObject ask(String method, String userID) throws Exception {
        return ApplicationUtil.getReply(new JSONObject().put("method", method).put("id", "1").put("user_id", userID)
                .put("package_name", RuntimeEnvironment.getApplication().getPackageName()).toString());
    }

    // The signed-in user's favourite, rating and recent list are the user's own.
    @Test
    public void favouriteAndRatingGoThroughTheServer() throws Exception {
        // User "1" is stored as signed in before the screen opens, so its requests carry that user
        // id.
        new SPHelper(RuntimeEnvironment.getApplication()).setLogin("1");
        VideoDetailsActivity activity = open("1");
        ItemLiveTv item = VideoDetailsActivity.getLiveItem(activity);
        ImageView fav = activity.findViewById(R.id.iv_fav);
        fav.performClick();
        waitFor(item::isFav);
        assertTrue(shows(fav, R.drawable.ic_fav));
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        // Opening the item added it to user 1's recent list only. An empty user id gets no recent
        // items.
        assertEquals(1, ask("get_recent", "1").getJSONArray("items").length());
        assertEquals(0, ask("get_recent", "").getJSONArray("items").length());
        // Favourites are per user, so user "2" does not see user 1's favourite.
        assertTrue(ask("get_live_id", "1").getJSONArray("items").getJSONObject(0).getBoolean("is_fav"));
        assertFalse(ask("get_live_id", "2").getJSONArray("items").getJSONObject(0).getBoolean("is_fav"));
        fav.performClick();
        waitFor(() -> !item.isFav());
        assertTrue(shows(fav, R.drawable.ic_fav_border));

        activity.findViewById(R.id.tv_like).performClick();
        rate(activity, 5, "Great");
        assertEquals("Thank you for your rating", ShadowToast.getTextOfLatestToast());
        // This rating takes the item's total from 2 to 3. The refused rating in the next test
        // leaves it at "2".
        assertEquals("3", item.getTotalRate());
        assertEquals("Great", item.getUserMessage());
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.rb_details)).getRating(), 0.01);
        // The server keeps rating 5 for user 1, and an empty string for user 2, who has not rated.
        assertEquals("5", ask("get_live_id", "1").getJSONArray("items").getJSONObject(0).getString("user_rate"));
        assertEquals("", ask("get_live_id", "2").getJSONArray("items").getJSONObject(0).getString("user_rate"));
    }

    // The comment's edit leads to the review dialog; an app the server doesn't know gets the verify dialog.
    @Test
    public void unverifiedRatingShowsTheVerifyDialog() throws Exception {
        VideoDetailsActivity activity = open("1");
        // The package name is changed after the screen has opened, so the item loads normally but
        // the rating request is refused.
        server.data.put("package_name", "another.app");
        activity.findViewById(R.id.tv_comment).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog review = rate(activity, 4, "");
        AlertDialog verify = (AlertDialog) ShadowDialog.getLatestDialog();
        // The verify dialog is a different dialog, and it stays showing after the review dialog
        // closed.
        assertTrue(verify != review && verify.isShowing());
        assertEquals(activity.getString(R.string.err_unauthorized_access),
                ((TextView) verify.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The refused rating leaves the total at "2".
        assertEquals("2", VideoDetailsActivity.getLiveItem(activity).getTotalRate());
    }

    @Test
    public void castingTakesTheStreamAndItsEndPutsTheLocalPlayerBack() throws Exception {
        VideoDetailsActivity activity = open("1");
        SessionManager sessions = CastContext.getSharedInstance(activity).getSessionManager();
        // The cast button starts a session. The local player section is removed, and the cast
        // media's content id is the item's live URL.
        activity.findViewById(R.id.tv_cast).performClick();
        waitFor(() -> playerOf(activity) == null);
        assertNull(playerOf(activity));
        assertEquals(VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());

        // A second tap ends the session, and an ExoPlayerFragment comes back in the player
        // section.
        activity.findViewById(R.id.tv_cast).performClick();
        waitFor(() -> playerOf(activity) != null);
        assertNull(sessions.getCurrentCastSession());
        assertTrue(playerOf(activity) instanceof ExoPlayerFragment);
    }
}
