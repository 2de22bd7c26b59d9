/*
 * Callback pair for the plan list: onStart, then onEnd with status, message and plans.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemPlan;

public interface PlanListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemPlan> arrayList);
}
