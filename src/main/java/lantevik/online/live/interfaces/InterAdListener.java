/*
 * One callback that returns a position and a type string to its caller.
 */
package lantevik.online.live.interfaces;

public interface InterAdListener {

    /**
     * Runs after the interstitial ad closed, failed or was not shown.
     */
    void onClick(int position, String type);
}
