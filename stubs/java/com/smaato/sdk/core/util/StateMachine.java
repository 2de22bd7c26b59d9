// Stand-in for Smaato's StateMachine (no registry serves the Smaato SDK): a type the ad-quality bridge names.
package com.smaato.sdk.core.util;

public class StateMachine {

    /** Gets a state machine's transitions. */
    public interface Listener {
    }
}
