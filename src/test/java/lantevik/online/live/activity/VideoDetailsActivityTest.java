package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.adapter.AdapterSimilar;
import lantevik.online.live.fragment.player.ExoPlayerFragment;
import lantevik.online.live.item.ItemLiveTv;

// Native graphics: LoadColor's palette needs the image's real pixels.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoDetailsActivityTest extends ServerTest {

    private VideoDetailsActivity open(String postID) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("post_id", postID);
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nsv_details).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static Fragment playerOf(VideoDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.playerSection);
    }

    private static ExoPlayerFragment readyPlayer(VideoDetailsActivity activity) throws InterruptedException {
        ExoPlayerFragment fragment = (ExoPlayerFragment) playerOf(activity);
        waitFor(() -> ExoPlayerFragment.getPlayer(fragment).getPlaybackState() == Player.STATE_READY);
        return fragment;
    }

    private static boolean shows(ImageView imageView, int drawable) {
        return imageView.getDrawable().getConstantState().equals(imageView.getContext().getDrawable(drawable).getConstantState());
    }

    @Test
    public void itemOpenedByItsIntentShowsDetailsTintAndSimilarItemsAndPlaysItsPlaylist() throws Exception {
        VideoDetailsActivity activity = open("1");
        assertEquals("Sports One HD", ((TextView) activity.findViewById(R.id.tv_details_title)).getText().toString());
        assertEquals(4f, ((RatingBar) activity.findViewById(R.id.rb_details)).getRating(), 0.01);

        ExoPlayer player = ExoPlayerFragment.getPlayer(readyPlayer(activity));
        assertEquals(1, player.getMediaItemCount());
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/hls/seg0.ts"));

        // The image is red (e53935): the gradient starts at its vibrant colour.
        View details = activity.findViewById(R.id.ll_details);
        waitFor(() -> details.getBackground() instanceof GradientDrawable);
        int color = ((GradientDrawable) details.getBackground()).getColors()[0];
        assertTrue(Color.red(color) > 0xb0 && Color.green(color) < 0x80 && Color.blue(color) < 0x80);

        RecyclerView similar = activity.findViewById(R.id.rv_similar);
        assertTrue(similar.getAdapter() instanceof AdapterSimilar);
        assertEquals(3, similar.getAdapter().getItemCount());
        similar.measure(0, 0);
        similar.layout(0, 0, 1000, 400);
        similar.getChildAt(0).performClick();
        waitFor(activity::isFinishing);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("post_id"));
    }
}
