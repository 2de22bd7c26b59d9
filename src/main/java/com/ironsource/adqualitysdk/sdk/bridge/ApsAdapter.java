/*
 * Adapter for Amazon Publisher Services classes. findClass accepts only the fully qualified names
 * of the four classes in CLASSES, getVersion asks AdRegistration, and getAdapterMap offers six
 * natives under their simple class names. The static helpers describe the SDK's objects as JSON
 * through AdDescriber.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The Amazon Publisher Services adapter: its classes and natives by name, and what they read. */
public final class ApsAdapter extends AdNetworkAdapter {

    /**
     * The only classes a script key can resolve to; keys must be the exact fully qualified names,
     * e.g. DTBAdSize's full name.
     */
    private static final Class[] CLASSES = {ApsAd.class, DTBAdResponse.class, DTBAdSize.class, DTBAdView.class};

    public ApsAdapter(String name) {
        super(name);
    }

    public static Object adInfo(ApsAd ad) {
        return AdDescriber.describe(ad);
    }

    public static Object describeAd(ApsAd ad) {
        return AdDescriber.describe(ad);
    }

    public static Object extractData(ApsAd ad) {
        return AdDescriber.describe(ad);
    }

    public static Object convert(DTBAdSize size) {
        return AdDescriber.describe(size);
    }

    public static Object readResponse(DTBAdResponse response) {
        return AdDescriber.describe(response);
    }

    /** The bid a response makes for an ad size: the response described, with the size in it. */
    public static Object buildBid(DTBAdResponse response, DTBAdSize size) {
        JSONObject bid = AdDescriber.describe(response);
        try {
            // A null response gives null; otherwise the response's description gains a "size"
            // entry, which is JSON null when the size is null.
            return bid == null ? null : bid.put("size", AdDescriber.describe(size));
        } catch (JSONException e) {
            // If the size cannot be stored, the description is returned without it.
            return bid;
        }
    }

    @Override
    public Class findClass(String key) {
        return byName(CLASSES, key);
    }

    @Override
    public String getVersion() {
        return AdRegistration.getVersion();
    }

    @Override
    public Map<String, JsFunction> getAdapterMap() {
        // Each native is keyed by its class's simple name, e.g. "ApsAdFunction2".
        return bySimpleName(new ApsAdFunction(), new ApsAdFunction2(), new ApsAdFunction3(), new DtbAdResponseFunction(),
                new DtbAdSizeFunction(), new DtbResponseInvoker());
    }
}
