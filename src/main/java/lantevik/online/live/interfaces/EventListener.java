/*
 * Callback pair for an event request: onStart, then onEnd with status, message and events.
 */
package lantevik.online.live.interfaces;

import java.util.ArrayList;

import lantevik.online.live.item.ItemEvent;

public interface EventListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemEvent> arrayList);
}
