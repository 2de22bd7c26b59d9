/*
 * Fetches a list of notifications off the main thread, turns each into an ItemNotify and passes
 * the success flag and the list to a NotifyListener's onEnd. It reads no verifyStatus or message
 * from the reply.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.NotifyListener;
import lantevik.online.live.item.ItemNotify;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads a page of notifications ("get_notification").
 */
public class LoadNotification extends AsyncTask<String, String, String> {

    private final NotifyListener listener;
    private final String request;
    private final ArrayList<ItemNotify> arrayList = new ArrayList<>();

    public LoadNotification(NotifyListener listener, String request) {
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
            JSONArray items = reply.optJSONArray("items");
            // No "items" array gives an empty list; getJSONObject throws on an element that is not
            // an object, which ends the loop and returns "0" with the notifications parsed so far.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                // id, title, note and date are all read as strings, empty when absent.
                arrayList.add(new ItemNotify(obj.optString("id"), obj.optString("title"), obj.optString("note"), obj.optString("date")));
            }
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, arrayList);
        super.onPostExecute(success);
    }
}
