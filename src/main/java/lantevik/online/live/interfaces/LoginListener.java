/*
 * Callback pair for login: onStart, then onEnd with status, message and user id.
 */
package lantevik.online.live.interfaces;

public interface LoginListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, String userID);
}
