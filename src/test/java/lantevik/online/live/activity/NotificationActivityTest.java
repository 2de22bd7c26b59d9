/*
 * Checks that NotificationActivity pages through the server's notifications, deletes one on the
 * server, and shows an error when the server is down. Paging is driven by scrolling far past the
 * end, after a 100 ms idle that lets the list lay out the rows it just received. The title helper
 * reads a bound row's tv_not_title, so that row must be laid out when it is called.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest extends ServerTest {

    private static String title(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_not_title)).getText().toString();
    }

    // The notifications newest first, the next page as the list is scrolled, and a row
    // deleted on the server.
    @Test
    public void notificationsPageAndDelete() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // 12 notifications: a page of 10 and the load-more row, then the last 2 once scrolled; the
        // third page is empty and ends the list
        waitFor(() -> rv.getAdapter() != null);
        // The count is 10 notifications plus the load-more row, which makes 11.
        assertEquals(11, rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.scrollBy(0, 100000);
        // The second page adds the last 2: 10 + 2 + the load-more row = 13.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.scrollBy(0, 100000);
        waitFor(() -> NotificationActivity.getIsOver(activity));
        // The empty third page sets the over flag and drops the load-more row, leaving just the 12
        // notifications.
        assertEquals(12, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Newest first, so position 0 holds "Notice 12".
        assertEquals("Notice 12", title(rv, 0));

        // Position 1 holds "Notice 11", and its close button deletes that notification on the
        // server.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_not_close).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("Notification deleted", ShadowToast.getTextOfLatestToast());
        // The server's own array shrank from 12 to 11, which shows the delete reached the server
        // and not only the list.
        assertEquals(11, server.data.getJSONArray("notifications").length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the deletion, "Notice 10" has moved up into position 1.
        assertEquals("Notice 10", title(rv, 1));
    }

    @Test
    public void noServerShowsTheError() throws Exception {
        server.stop();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The empty-message view appears only once the failed request has been handled, so waiting
        // for it covers that request.
        waitFor(() -> activity.findViewById(R.id.tv_empty_msg) != null);
        assertEquals(activity.getString(R.string.err_server_not_connected), ((TextView) activity.findViewById(R.id.tv_empty_msg)).getText().toString());
    }
}
