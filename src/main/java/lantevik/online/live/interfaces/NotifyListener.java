/*
 * Callback pair for notifications; onEnd carries only success and the list, with no message.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemNotify;

public interface NotifyListener {
    void onStart();
    void onEnd(String success, ArrayList<ItemNotify> arrayList);
}
