/*
 * Sends the login request off the main thread and reports success, verifyStatus, message and the
 * user id to a LoginListener, following the same onStart, background, onEnd order as the other
 * loaders.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONObject;

import lantevik.online.live.interfaces.LoginListener;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Signs a user in ("user_login") and hands on the reply with the signed-in user's id.
 */
public class LoadLogin extends AsyncTask<String, String, String> {

    private final LoginListener listener;
    private final String request;
    /**
     * userID stays empty when the reply holds no user or the request fails.
     */
    private String verifyStatus = "0", message = "", userID = "";

    public LoadLogin(LoginListener listener, String request) {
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
            // getJSONArray throws when "items" is missing, which lands in the catch and reports
            // "0"; an empty array gives a null user and leaves userID empty.
            JSONObject user = reply.getJSONArray("items").optJSONObject(0);
            if (user != null) {
                userID = user.optString("user_id");
            }
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, verifyStatus, message, userID);
        super.onPostExecute(success);
    }
}
