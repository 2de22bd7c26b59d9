/*
 * Fetches one item's full details plus a list of similar items and passes both to a
 * LiveIDListener. The detail objects become ItemLiveTv, while the "similar" array goes through
 * LoadLive.getItems into ItemData. Unlike most loaders here it reads no verifyStatus or message,
 * so onEnd gets only the success flag and the two lists.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.LiveIDListener;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemLiveTv;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads one item's details and its similar items ("get_live_id").
 */
public class LoadLiveID extends AsyncTask<String, String, String> {

    private final LiveIDListener listener;
    private final String request;
    /**
     * Holds every object of "items"; an empty list means no details came back.
     */
    private final ArrayList<ItemLiveTv> arrayList = new ArrayList<>();
    private final ArrayList<ItemData> arrayListSimilar = new ArrayList<>();

    public LoadLiveID(LiveIDListener listener, String request) {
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
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                // Fields missing from the object become empty strings, and user_agent, is_premium
                // and is_fav become false.
                arrayList.add(new ItemLiveTv(obj.optString("id"), obj.optString("title"), obj.optString("live_url"),
                        obj.optString("image"), obj.optString("live_type"), obj.optString("player_type"),
                        obj.optBoolean("user_agent"), obj.optString("user_agent_name"), obj.optBoolean("is_premium"),
                        obj.optString("cat_name"), obj.optString("description"), obj.optString("views"),
                        obj.optString("rate_avg"), obj.optString("total_rate"), obj.optString("user_rate"),
                        obj.optString("user_message"), obj.optBoolean("is_fav")));
            }
            // Runs after the details are parsed; if parsing the similar list throws, the details
            // already added stay in arrayList but success is reported as "0".
            arrayListSimilar.addAll(LoadLive.getItems(reply.optJSONArray("similar")));
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, arrayList, arrayListSimilar);
        super.onPostExecute(success);
    }
}
