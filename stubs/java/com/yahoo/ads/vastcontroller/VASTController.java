// Stand-in for Yahoo Ads' VASTController (no registry serves the Yahoo Mobile SDK): a VAST video's controller and its listener.
package com.yahoo.ads.vastcontroller;

public class VASTController {

    /** Gets a VAST video's events. */
    public interface VASTControllerListener {
    }

    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }
}
