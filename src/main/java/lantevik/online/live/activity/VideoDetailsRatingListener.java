/*
 * Keeps the live item's rating fields in step with the review dialog. It records the user's rating
 * and message as soon as they are given and, after a verified server reply, also updates the
 * average, the count and the rating bar.
 */
package lantevik.online.live.activity;

import android.widget.Toast;

import lantevik.online.live.R;
import lantevik.online.live.dialog.ReviewDialog;

public final class VideoDetailsRatingListener implements ReviewDialog.RatingDialogListener {

    public final VideoDetailsActivity activity;

    public VideoDetailsRatingListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onGetRating(String userRating, String userMessage) {
        // String.valueOf on a String returns it as is, but a null rating is stored as the text
        // "null".
        VideoDetailsActivity.getLiveItem(activity).setUserRating(String.valueOf(userRating));
        VideoDetailsActivity.getLiveItem(activity).setUserMessage(userMessage);
    }

    @Override
    public void onDismiss(String success, String verifyStatus, String message, int ratingStar, String userRating, String userMessage) {
        if (success.equals("1")) {
            if (verifyStatus.equals("1")) {
                try {
                    // The average is replaced by this user's star value, not recomputed from the
                    // previous ratings.
                    VideoDetailsActivity.getLiveItem(activity).setAverageRating(String.valueOf(ratingStar));
                    // Example: a total of "12" becomes "13". A non-numeric total throws
                    // NumberFormatException, which is caught. The average has then already been
                    // replaced, but the user fields and the rating bar are left as they were.
                    VideoDetailsActivity.getLiveItem(activity).setTotalRate(String.valueOf(Integer.parseInt(VideoDetailsActivity.getLiveItem(activity).getTotalRate()) + 1));
                    VideoDetailsActivity.getLiveItem(activity).setUserRating(String.valueOf(userRating));
                    VideoDetailsActivity.getLiveItem(activity).setUserMessage(String.valueOf(userMessage));

                    VideoDetailsActivity.getRatingBar(activity).setRating(ratingStar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The server message is shown whenever success is "1", even when the verify status is
            // not "1" and nothing was updated.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
