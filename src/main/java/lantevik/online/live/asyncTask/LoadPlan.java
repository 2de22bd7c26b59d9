/*
 * Fetches the subscription plans off the main thread and passes them with the reply's success,
 * verifyStatus and message to a PlanListener. onPreExecute signals onStart, doInBackground fills
 * the fields, and onPostExecute hands them on.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lantevik.online.live.interfaces.PlanListener;
import lantevik.online.live.item.ItemPlan;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads the subscription plans ("get_plans").
 */
public class LoadPlan extends AsyncTask<String, String, String> {

    private final PlanListener listener;
    private final String request;
    private final ArrayList<ItemPlan> arrayList = new ArrayList<>();
    private String verifyStatus = "0", message = "";

    public LoadPlan(PlanListener listener, String request) {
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
            // A missing "items" array gives no plans; an element that is not an object throws,
            // ending parsing with "0" and the plans read before it.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                // price and duration are read with optString, so a numeric value arrives as its
                // text and a missing one as an empty string.
                arrayList.add(new ItemPlan(obj.optString("id"), obj.optString("name"), obj.optString("price"),
                        obj.optString("duration"), obj.optString("currency")));
            }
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
