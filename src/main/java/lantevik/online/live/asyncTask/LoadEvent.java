/*
 * Fetches one reply for the request string off the main thread and maps each entry of its items
 * array to an ItemEvent. It calls onStart before the fetch and, on the main thread afterwards,
 * passes onEnd the success flag, verifyStatus, message and the list. An exception at any point
 * gives success "0", while the events parsed before it stay in the list.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.EventListener;
import lantevik.online.live.item.ItemEvent;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads a page of events ("get_event").
 */
public class LoadEvent extends AsyncTask<String, String, String> {

    private final EventListener listener;
    private final String request;
    private final ArrayList<ItemEvent> arrayList = new ArrayList<>();
    /**
     * Kept as they are if the fetch throws, so onEnd still gets "0" and an empty message.
     */
    private String verifyStatus = "0", message = "";

    public LoadEvent(EventListener listener, String request) {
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
            // A missing items array ends the loop at once and leaves the list empty; an entry that
            // isn't an object makes getJSONObject throw, and the method returns "0".
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                // Nine fields are read per event in constructor order, and a missing one becomes
                // an empty string through optString.
                arrayList.add(new ItemEvent(obj.optString("id"), obj.optString("title"), obj.optString("date"),
                        obj.optString("time"), obj.optString("team_one"), obj.optString("team_one_logo"),
                        obj.optString("team_two"), obj.optString("team_two_logo"), obj.optString("post_id")));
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
