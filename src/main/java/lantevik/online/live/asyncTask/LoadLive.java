/*
 * Fetches one list of items off the main thread and passes it to a LiveListener, in the same
 * onStart, background parse, onEnd order as the other loaders here. Its static getItems is the
 * shared parser for item arrays, used here and by LoadHome and LoadLiveID for their nested lists.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads a list of live items: "home_collections", "get_trending", "get_latest", "get_recent",
 * "get_cat_items" and "get_search".
 */
public class LoadLive extends AsyncTask<String, String, String> {

    private final LiveListener listener;
    private final String request;
    private final ArrayList<ItemData> arrayList = new ArrayList<>();
    /**
     * These defaults are what onEnd receives when the request throws: verifyStatus "0" and an
     * empty message.
     */
    private String verifyStatus = "0", message = "";

    public LoadLive(LiveListener listener, String request) {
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
            arrayList.addAll(getItems(reply.optJSONArray("items")));
            // A missing "success" key reads as "0".
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, verifyStatus, message, arrayList);
        super.onPostExecute(success);
    }

    /**
     * Builds one ItemData for each JSON object, reading id, title, image, live_type and
     * is_premium. A null array gives an empty list, never null. Missing string keys become empty
     * strings and a missing is_premium becomes false, as org.json's opt methods return.
     */
    static ArrayList<ItemData> getItems(JSONArray items) {
        ArrayList<ItemData> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject obj = items.optJSONObject(i);
            list.add(new ItemData(obj.optString("id"), obj.optString("title"), obj.optString("image"),
                    obj.optString("live_type"), obj.optBoolean("is_premium")));
        }
        return list;
    }
}
