/*
 * Pairs a reply callback with a failure callback that also carries a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Hears the server's reply to something sent: the reply, or why none came. */
public interface ResultListener {
    void onResponse(ReportItem item);

    void onFailure(ReportItem item, String message);
}
