/*
 * Callback that receives a player together with the requesting controller's info.
 */
package androidx.media3.session;

public interface m5 {
    void c(a6_2 player, MediaSession.ControllerInfo controllerInfo);
}
