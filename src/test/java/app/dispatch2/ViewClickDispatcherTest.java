/*
 * Drives ViewClickDispatcher through a started MainActivity backed by the API server that
 * ServerTest provides.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.callback.Callback;
import server.ApiServer;

/**
 * The shared click listener reaches the handlers its kinds name (the screens' own kinds are
 * tapped in their tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewClickDispatcherTest extends ServerTest {

    @Test
    public void snackbarActionRunsItsListenerAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.findViewById(R.id.fragment);
        Snackbar snackbar = Snackbar.make(root, "Saved", Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        // Idling lets the snackbar finish showing before its action is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> clicks = new ArrayList<>();
        // Kind 1 calls the given listener with the clicked view and then dismisses the snackbar,
        // which is gone only after the looper runs for a second.
        new ViewClickDispatcher(snackbar, (View.OnClickListener) clicks::add, 1).onClick(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(root), clicks);
        assertFalse(snackbar.isShownOrQueued());
    }

    // A list screen's retry (FragmentHome, kind 9) shows its progress and loads again.
    @Test
    public void homeRetryLoadsAgain() throws Exception {
        // Stopping the server first makes the home load fail, so the empty row with its retry
        // button is shown.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor is needed because the failure arrives asynchronously.
        waitFor(() -> main.findViewById(R.id.ll_empty_try) != null);
        View emptyRow = (View) main.findViewById(R.id.ll_empty_try).getParent();
        server = ApiServer.start();
        // Callback.API_URL is pointed at the restarted server so the reload reaches it.
        Callback.API_URL = server.url();

        main.findViewById(R.id.ll_empty_try).performClick();
        // The progress bar shows as soon as the click lands, before any reply.
        assertEquals(View.VISIBLE, emptyRow.findViewById(R.id.pb_empty).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After the reply, home gains children and the empty frame is hidden.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.ll_home)).getChildCount() > 0);
        assertTrue(((ViewGroup) main.findViewById(R.id.ll_home)).getChildCount() > 0);
        assertEquals(View.GONE, main.findViewById(R.id.fl_empty).getVisibility());
    }
}
