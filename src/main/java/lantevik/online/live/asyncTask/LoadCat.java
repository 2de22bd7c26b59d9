/*
 * Fetches one reply for the request string off the main thread and turns its items array into
 * ItemCat objects. onPreExecute calls onStart on the main thread, doInBackground fills
 * verifyStatus, message and the list, and onPostExecute passes the success flag and all three to
 * onEnd. Any exception gives success "0" and keeps whatever was parsed before it.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.CategoryListener;
import lantevik.online.live.item.ItemCat;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads a page of categories: "get_category" and "get_search_category".
 */
public class LoadCat extends AsyncTask<String, String, String> {

    private final CategoryListener listener;
    private final String request;
    private final ArrayList<ItemCat> arrayList = new ArrayList<>();
    /**
     * These defaults stand if the request fails before the reply is read, and optString never
     * returns null, so onEnd always gets non-null strings.
     */
    private String verifyStatus = "0", message = "";

    public LoadCat(CategoryListener listener, String request) {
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
            JSONArray items = reply.optJSONArray("items");
            // A missing items array leaves the list empty. Missing fields of an item become empty
            // strings through optString.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                arrayList.add(new ItemCat(obj.optString("id"), obj.optString("name"), obj.optString("image")));
            }
            // A reply without a success key counts as "0".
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
}
