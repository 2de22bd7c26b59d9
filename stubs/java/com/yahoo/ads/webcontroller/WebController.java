// Stand-in for Yahoo Ads' WebController (no registry serves the Yahoo Mobile SDK): a type the ad-quality bridge names.
package com.yahoo.ads.webcontroller;

public interface WebController {

    /** Gets the WebController's events. */
    interface WebControllerListener {
    }
}
