/*
 * onStart and onEnd bracket one request; this pair differs from the list listeners only by
 * carrying no list.
 */
package lantevik.online.live.interfaces;

/**
 * The reply of a request that returns no list: success and the reply's verifyStatus and message
 * (LoadStatus), whose meaning each method states in the server's contract.
 */
public interface SuccessListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message);
}
