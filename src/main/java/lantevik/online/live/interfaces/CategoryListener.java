/*
 * Callback pair for a category request: onStart, then onEnd with status, message and categories.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemCat;

public interface CategoryListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemCat> arrayList);
}
