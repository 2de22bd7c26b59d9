/*
 * Runs one server request off the main thread and turns its reply into a list of sections for a
 * HomeListener. onPreExecute calls the listener's onStart on the main thread, doInBackground
 * fetches and parses, and onPostExecute hands the success flag, verifyStatus, message and sections
 * to onEnd. The fields carry the state between these steps.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.HomeListener;
import lantevik.online.live.item.ItemSection;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads the home sections ("get_home"), each with its first items.
 */
public class LoadHome extends AsyncTask<String, String, String> {

    private final HomeListener listener;
    private final String request;
    private final ArrayList<ItemSection> arrayList = new ArrayList<>();
    /**
     * Both keep these starting values, "0" and empty, when the request throws before they are read
     * from the reply.
     */
    private String verifyStatus = "0", message = "";

    public LoadHome(HomeListener listener, String request) {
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
            // A missing "items" array yields no sections. Each section's own item list is parsed
            // by LoadLive.getItems, so home rows and full lists read items the same way.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                arrayList.add(new ItemSection(obj.optString("id"), obj.optString("title"), obj.optString("type"),
                        LoadLive.getItems(obj.optJSONArray("items"))));
            }
            // A reply without "success" counts as "0", the same value a thrown exception gives.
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
