/*
 * Callback pair for one item's details; onEnd carries success, the details list and similar items,
 * with no message.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemLiveTv;

public interface LiveIDListener {
    void onStart();
    void onEnd(String success, ArrayList<ItemLiveTv> arrayList, ArrayList<ItemData> arrayListSimilar);
}
