/*
 * Reacts to the notification fetch. It shows a spinner before the first page, then appends a
 * returned page and advances the page counter. On an empty page it marks the list finished and
 * shows a no-notification message, and on a server failure it shows a connection error.
 */
package lantevik.online.live.activity;

import android.view.View;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.interfaces.NotifyListener;

public final class NotificationNotifyListener implements NotifyListener {

    public final NotificationActivity activity;

    public NotificationNotifyListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The spinner appears only while nothing is loaded yet; later pages keep the list on
        // screen while the footer loads.
        if (NotificationActivity.getArrayList(activity).isEmpty()) {
            NotificationActivity.getPb(activity).setVisibility(View.VISIBLE);
            NotificationActivity.getRv(activity).setVisibility(View.GONE);
            NotificationActivity.getFrameLayout(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnd(String success, ArrayList arrayList) {
        // success must be non-null, and only the exact string "1" counts as success.
        if (success.equals("1")) {
            if (arrayList.isEmpty()) {
                // An empty reply marks the list over so load-more stops. It also sets the empty
                // message, even when earlier pages were already shown.
                NotificationActivity.markOver(activity);
                try {
                    NotificationActivity.getAdapter(activity).hideHeader(); // Hide Load More
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NotificationActivity.setErrorMsg(activity, activity.getString(R.string.no_notification));
                NotificationActivity.callSetEmpty(activity);
            } else {
                // The page number advances only when items actually arrived, so a failed or empty
                // fetch requests the same page again.
                NotificationActivity.setPage(activity, NotificationActivity.getPage(activity) + 1);
                NotificationActivity.getArrayList(activity).addAll(arrayList);
                activity.setAdapter();
            }
        } else {
            NotificationActivity.setErrorMsg(activity, activity.getString(R.string.err_server_not_connected));
            NotificationActivity.callSetEmpty(activity);
        }
    }
}
