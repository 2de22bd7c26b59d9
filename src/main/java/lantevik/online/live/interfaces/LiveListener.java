/*
 * Callback pair for a live item list: onStart, then onEnd with status, message and items.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemData;

public interface LiveListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList);
}
