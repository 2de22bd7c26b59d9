// Stand-in for Ogury Presage's PresageOptinVideo (no registry serves the Presage SDK): an opt-in video and its callback.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {

    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
