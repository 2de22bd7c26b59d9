/*
 * Runs a request whose reply carries only status fields, off the main thread, and passes success,
 * verifyStatus and message to a SuccessListener. ReviewDialog uses it to send a rating.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONObject;

import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Sends a request that returns no list ("post_favourite", "post_rating",
 * "post_notification_delete", "post_transaction") and hands on the reply's success,
 * verifyStatus and message.
 */
public class LoadStatus extends AsyncTask<String, String, String> {

    private final SuccessListener listener;
    private final String request;
    /**
     * Defaults reported when the request throws before the reply is read.
     */
    private String verifyStatus = "0", message = "";

    public LoadStatus(SuccessListener listener, String request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            JSONObject reply = ApplicationUtil.getReply(request);
            verifyStatus = reply.optString("verifyStatus", "0");
            message = reply.optString("message");
            // A missing "success" key reads as "0", the same value an exception returns.
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, verifyStatus, message);
        super.onPostExecute(success);
    }
}
