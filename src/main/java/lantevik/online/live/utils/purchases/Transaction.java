/*
 * Sends a plan purchase to the app's server and holds the blocking progress dialog and the
 * activity that the reply handling uses. purchasedItem builds the "post_transaction" request from
 * the plan and payment ids, with every other text argument empty. It hands that request to a
 * LoadStatus, together with a TransactionListener over this object. The static helpers let code
 * outside the class reach the private dialog and activity.
 */
package lantevik.online.live.utils.purchases;

import android.app.Activity;
import android.app.ProgressDialog;

import billing.TransactionListener;
import lantevik.online.live.asyncTask.LoadStatus;
import lantevik.online.live.utils.helper.Helper;

/**
 * Tells the app's server of a store purchase of a plan ("post_transaction"). The server's
 * verifyStatus "1" means the purchase was verified and the screen is recreated; the reply's
 * message is shown either way (TransactionListener).
 */
public class Transaction {

    private final Activity activity;
    private final ProgressDialog progressDialog;

    public Transaction(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        // The dialog is not cancelable, so back or a tap outside cannot close it while a request
        // runs; only dismissProgress closes it.
        progressDialog.setCancelable(false);
    }

    public void purchasedItem(String planID, String paymentID) {
        Helper helper = new Helper(activity);
        new LoadStatus(new TransactionListener(this), helper.getAPIRequest("post_transaction", 0, "", "", "", "", "", "", "", "", "", "", planID, paymentID, null)).execute();
    }

    public static void showProgress(Transaction transaction) {
        transaction.progressDialog.show();
    }

    public static void dismissProgress(Transaction transaction) {
        // Because of this check, a second dismiss, or one before show, does nothing.
        if (transaction.progressDialog.isShowing()) {
            transaction.progressDialog.dismiss();
        }
    }

    public static Activity getActivity(Transaction transaction) {
        return transaction.activity;
    }
}
