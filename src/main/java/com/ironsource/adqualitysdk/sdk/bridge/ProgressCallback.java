/*
 * Receives the results of the tracker's sends. Success logs the JSON at debug level and failure
 * logs an error, while an error reply acts only on status 403, which turns the SDK off through the
 * initializer's controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Hears how the server took the tracker's events; a refused key turns the SDK off for this run. */
public final class ProgressCallback {

    private final SdkInitializer initializer;

    public ProgressCallback(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    /** The server took the events. */
    public void dispatch(ReportItem item, String tag) {
        DeveloperLog.logDebug(tag, "Events taken: " + item.getJson());
    }

    public void onFailure(ReportItem item, String message) {
        DeveloperLog.logError("ISAdQualityTracker", "Events not sent: " + message);
    }

    public void onError(ReportItem item, int statusCode, String body) {
        // Every other status code is ignored here; only 403 changes any state.
        if (statusCode == 403) {
            SdkInitNotifier.setEnabled(initializer.sdkController, false);
        }
    }
}
