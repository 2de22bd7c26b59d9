/*
 * Static adapters that let the bridge's natives turn BidMachine ads, request parameters and
 * request extensions into descriptions through AdDescriber, and set an interstitial's listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import org.json.JSONException;
import org.json.JSONObject;

/** BidMachine's requests, ads and listeners, as the bridge's natives reach them. */
public final class BidMachineAds {

    private BidMachineAds() {
    }

    public static Object convert(Ad ad) {
        return AdDescriber.describe(ad);
    }

    public static Object describe(AdRequestParameters parameters) {
        return AdDescriber.describe(parameters);
    }

    public static Object extractData(RequestExtension extension) {
        return AdDescriber.describe(extension);
    }

    /** The ad described, with the index it has among the request's ads. */
    public static Object describeWithIndex(Ad ad, int adIndex) {
        // The description here is JSON, and the index is added to that same object; for example,
        // index 2 adds "index":2.
        JSONObject json = AdDescriber.describe(ad);
        try {
            // put returns the object itself, so this returns the described JSON with the index
            // added; a null description stays null.
            return json == null ? null : json.put("index", adIndex);
        } catch (JSONException e) {
            // If adding the index fails, the description is returned without it.
            return json;
        }
    }

    public static void attachListener(InterstitialAd interstitial, InterstitialListener listener) {
        interstitial.setListener(listener);
    }
}
