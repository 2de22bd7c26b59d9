package lantevik.online.live.adapter;

import android.app.ProgressDialog;
import android.widget.Toast;

import lantevik.online.live.R;
import lantevik.online.live.interfaces.SuccessListener;

/**
 * Callback for one delete request. It shows the progress dialog while the request runs.
 */
public final class NotifyDeleteListener implements SuccessListener {

    public final int position;
    public final AdapterNotify adapter;
    public final ProgressDialog progressDialog;

    public NotifyDeleteListener(AdapterNotify adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onEnd(String success, String verifyStatus, final String message) {

        progressDialog.dismiss();

        // The row is removed only when both success and verifyStatus are "1". position must still
        // be that item's list index at this point.
        if (success.equals("1")) {
            if (verifyStatus.equals("1")) {
                AdapterNotify.getItems(adapter).remove(position);
                adapter.notifyItemRemoved(position);
            }
            // The server's message is shown as the toast text whenever success is "1".
            Toast.makeText(adapter.ctx, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.ctx, adapter.ctx.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
