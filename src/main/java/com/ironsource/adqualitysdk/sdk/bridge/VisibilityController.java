/*
 * Holds one observer, fixed at construction, to be told when a watched view's visibility changes
 * and whether its opacity was part of that change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Whose observer hears when a watched view's visibility changes. */
public final class VisibilityController {

    /** Hears that a watched view's visibility changed; alphaChanged when its opacity did. */
    public interface Observer {
        void onChanged(boolean alphaChanged);
    }

    public final Observer observer;

    public VisibilityController(Observer observer) {
        this.observer = observer;
    }
}
