/*
 * Drives the favourite toggle on the details screen around a server request, keeping the live
 * item's isFav flag and the icon in step.
 */
package lantevik.online.live.activity;

import android.widget.Toast;

import lantevik.online.live.R;
import lantevik.online.live.interfaces.SuccessListener;

/**
 * Flips the favourite icon at once and then sets the final state from the server reply; a failed
 * request turns it back.
 */
public final class VideoDetailsFavListener implements SuccessListener {

    public final VideoDetailsActivity activity;

    public VideoDetailsFavListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Only the icon is redrawn here; isFav itself stays unchanged until the reply, which is
        // what lets the failure branch redraw the old state from it.
        activity.changeFav(!VideoDetailsActivity.getLiveItem(activity).isFav());
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message) {
        if (success.equals("1")) {
            // The final state comes from an exact match on the reply text. Any other message,
            // including a removal message, sets isFav to false.
            VideoDetailsActivity.getLiveItem(activity).setIsFav(message.equals("Added to Favourite"));
            activity.changeFav(VideoDetailsActivity.getLiveItem(activity).isFav());

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            activity.changeFav(VideoDetailsActivity.getLiveItem(activity).isFav());
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
