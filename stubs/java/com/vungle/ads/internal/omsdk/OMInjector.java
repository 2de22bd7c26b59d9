// Stand-in for the Vungle SDK's Open Measurement injector (no registry serves the Vungle SDK):
// init() prepares ad measurement, of which there is none without the SDK.
package com.vungle.ads.internal.omsdk;

public class OMInjector {

    public void init() {
    }
}
