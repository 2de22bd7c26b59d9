/*
 * Static pass-throughs: each reader hands its Smaato object to AdDescriber.describe and returns
 * the result, and addStateListener registers a listener on an interactor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

/** Smaato's ads, VAST data and state listeners, as the bridge's natives reach them. */
public final class SmaatoHelper {

    private SmaatoHelper() {
    }

    public static Object readAdResponse(AdResponse response) {
        return AdDescriber.describe(response);
    }

    /**
     * beacon and readBeacon take the same input and both return AdDescriber.describe of it, so
     * they give the same result.
     */
    public static Object beacon(VastBeacon beacon) {
        return AdDescriber.describe(beacon);
    }

    public static Object readBeacon(VastBeacon beacon) {
        return AdDescriber.describe(beacon);
    }

    public static Object creativeData(VastScenarioCreativeData data) {
        return AdDescriber.describe(data);
    }

    public static void addStateListener(AdInteractor interactor, StateMachine.Listener listener) {
        // The interactor must not be null, or this call throws NullPointerException before any
        // listener is added.
        interactor.addStateListener(listener);
    }
}
