/*
 * Callback pair for the home request: onStart, then onEnd with status, message and sections.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemSection;

public interface HomeListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemSection> arrayList);
}
