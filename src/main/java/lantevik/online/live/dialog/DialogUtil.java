/*
 * Shows a blocking message dialog for the app's screens.
 */
package lantevik.online.live.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds static helpers only and keeps no state.
 */
public class DialogUtil {

    /**
     * Shown when the server answers verifyStatus "-1": the app is not verified with the server.
     * The button runs listener.
     */
    public static void VerifyDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        // Showing a dialog on a finishing Activity may fail, so the dialog is skipped and listener
        // never runs.
        if (activity.isFinishing()) {
            return;
        }
        // Not cancelable, so only the OK button closes it, and that button runs listener.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
