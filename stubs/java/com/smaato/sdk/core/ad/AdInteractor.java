// Stand-in for Smaato's AdInteractor (no registry serves the Smaato SDK): an ad's state listeners.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;
import java.util.List;

public class AdInteractor {

    private final List<StateMachine.Listener> stateListeners = new ArrayList<>();

    public void addStateListener(StateMachine.Listener listener) {
        stateListeners.add(listener);
    }
}
