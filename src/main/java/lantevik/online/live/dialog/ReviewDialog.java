/*
 * Builds a rating dialog prefilled with the user's earlier rating and message, and on submit sends
 * the rating through LoadStatus while the dialog stays open. The RatingDialogListener hears three
 * moments: the dialog shown, the rating chosen just before the request, and the request's result
 * after the dialog closes.
 */
package lantevik.online.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.asyncTask.LoadStatus;
import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * Lets the user rate an item (1 to 5 stars) with a message, and sends the rating to the server
 * ("post_rating").
 */
public class ReviewDialog {

    public interface RatingDialogListener {
        void onShow();

        void onGetRating(String userRating, String userMessage);

        void onDismiss(String success, String verifyStatus, String message, int ratingStar, String userRating, String userMessage);
    }

    private final Activity activity;
    private final RatingDialogListener listener;
    /**
     * Kept in a field so the LoadStatus callback can dismiss it.
     */
    private AlertDialog dialog;

    public ReviewDialog(Activity activity, RatingDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog(String postID, String userRating, String userMessage) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_review, null);
        RatingBar ratingBar = view.findViewById(R.id.rb_review);
        EditText etMessage = view.findViewById(R.id.et_review);
        try {
            // A null, empty or non-numeric earlier rating throws here and resets the bar to 0
            // stars.
            ratingBar.setRating(Float.parseFloat(userRating));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }
        etMessage.setText(userMessage);

        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_this)
                .setView(view)
                .setPositiveButton(R.string.submit, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // getButton returns a button only after the dialog is shown, so the click listener is set
        // here; replacing the button's listener skips AlertDialog's automatic dismiss.
        dialog.setOnShowListener(d -> {
            listener.onShow();
            // The dialog stays open while the rating is sent.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                    sendRating(postID, (int) ratingBar.getRating(), etMessage.getText().toString()));
        });
        dialog.show();
    }

    private void sendRating(String postID, int ratingStar, String message) {
        // ratingStar came from an int cast of the bar's value, so 4.5 stars arrive as 4 and are
        // sent as "4".
        String rating = String.valueOf(ratingStar);
        // Called before the request starts, so the caller can update its view without waiting for
        // the reply.
        listener.onGetRating(rating, message);
        Helper helper = new Helper(activity);
        new LoadStatus(new SuccessListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String success, String verifyStatus, String replyMessage) {
                // Closed whatever the outcome, before any verify dialog opens.
                dialog.dismiss();
                // The verify dialog appears only on a successful reply whose verifyStatus is "-1".
                if (success.equals("1") && verifyStatus.equals("-1")) {
                    DialogUtil.VerifyDialog(activity, activity.getString(R.string.err_unauthorized_access), replyMessage, new VerifyDialogAction(4));
                }
                listener.onDismiss(success, verifyStatus, replyMessage, ratingStar, rating, message);
            }
        }, helper.getAPIRequest("post_rating", 0, postID, "", "", new SPHelper(activity).getUserId(), rating, message, "", "", "", "", "", "", null)).execute();
    }
}
