package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

/** Mediation reflection-target invoker: attaches a state listener to a Smaato ad interactor. */
public final class SmaatoInteractionInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        SmaatoHelper.addStateListener(
                (AdInteractor) args.get(0), (StateMachine.Listener) args.get(1));
        return null;
    }
}
