/*
 * Callback reporting whether a rewarded ad played, plus a position value.
 */
package lantevik.online.live.interfaces;

public interface RewardAdListener {

    void onClick(boolean played, int position);
}
