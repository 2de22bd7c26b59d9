/*
 * Shows a Transaction's progress indicator when a server call starts, hides it when the call ends,
 * and reports the outcome in a toast.
 */
package billing;

import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import lantevik.online.live.R;

import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.utils.purchases.Transaction;

public final class TransactionListener implements SuccessListener {
    public final Transaction transaction;

    public TransactionListener(Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void onEnd(String success, String needToRecreate, String msg) {
        Transaction.dismissProgress(transaction);
        // Success is the string "1". On success the activity is first recreated if needToRecreate
        // is also "1", then msg is shown. Any other value shows the generic server-not-connected
        // text and ignores msg. success and needToRecreate must be non-null, or equals throws.
        if (success.equals("1")) {
            if (needToRecreate.equals("1")) {
                ActivityCompat.recreate(Transaction.getActivity(transaction));
            }
            Toast.makeText(Transaction.getActivity(transaction), msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Transaction.getActivity(transaction), Transaction.getActivity(transaction).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStart() {
        Transaction.showProgress(this.transaction);
    }
}
