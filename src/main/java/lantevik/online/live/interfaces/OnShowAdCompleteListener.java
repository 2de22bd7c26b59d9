/*
 * Callback run once an ad's show flow ends, with no result.
 */
package lantevik.online.live.interfaces;

public interface OnShowAdCompleteListener {

    void onShowAdComplete();
}
