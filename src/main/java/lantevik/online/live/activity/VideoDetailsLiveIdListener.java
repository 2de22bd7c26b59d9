/*
 * Loads one live item's details. It hides the content behind a spinner, then on success stores the
 * first returned item and the similar items and shows the details. Otherwise it shows an empty
 * state with a no-data or server-connection message.
 */
package lantevik.online.live.activity;

import android.view.View;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.interfaces.LiveIDListener;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemLiveTv;

public final class VideoDetailsLiveIdListener implements LiveIDListener {

    public final VideoDetailsActivity activity;

    public VideoDetailsLiveIdListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        VideoDetailsActivity.getPb(activity).setVisibility(View.VISIBLE);
        VideoDetailsActivity.getContentView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onEnd(String success, ArrayList<ItemLiveTv> arrayList, ArrayList<ItemData> arrayListSimilar) {
        if (success.equals("1")) {
            if (arrayList.isEmpty()) {
                VideoDetailsActivity.setErrorMsg(activity, activity.getString(R.string.err_no_data_found));
                VideoDetailsActivity.showEmptyState(activity);
            } else {
                // Only the first element is used; any further items are ignored.
                VideoDetailsActivity.setLiveItem(activity, arrayList.get(0));
                // The similar list is replaced only when the new one has entries. An empty reply
                // keeps the previous similar items.
                if (!arrayListSimilar.isEmpty()) {
                    VideoDetailsActivity.getSimilarList(activity).clear();
                    VideoDetailsActivity.getSimilarList(activity).addAll(arrayListSimilar);
                }
                // The item is stored first and then read back, so a null first element leads to
                // the no-data state instead of showDetails.
                if (VideoDetailsActivity.getLiveItem(activity) != null) {
                    VideoDetailsActivity.showDetails(activity);
                } else {
                    VideoDetailsActivity.setErrorMsg(activity, activity.getString(R.string.err_no_data_found));
                    VideoDetailsActivity.showEmptyState(activity);
                }
            }
        } else {
            VideoDetailsActivity.setErrorMsg(activity, activity.getString(R.string.err_server_not_connected));
            VideoDetailsActivity.showEmptyState(activity);
        }
    }
}
