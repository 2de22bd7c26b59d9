/*
 * Exposes the Five ad SDK to scripts: findClass looks keys up among two Five classes,
 * getAdapterMap registers two natives by simple name, and getVersion reports the SDK's semantic
 * version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdInterface;

import java.util.Map;

/** The Five adapter: its classes and natives by name, and what they read of an ad. */
public final class FiveAdapter extends AdNetworkAdapter {

    /**
     * Only these two classes are searched by findClass.
     */
    private static final Class[] CLASSES = {FiveAd.class, FiveAdInterface.class};

    public FiveAdapter(String name) {
        super(name);
    }

    public static Object convert(FiveAdInterface ad) {
        return AdDescriber.describe(ad);
    }

    /** The ad's slot id, which names the ad in Five's reports. */
    public static Object readAd(FiveAdInterface ad) {
        return ad.getSlotId();
    }

    @Override
    public Class findClass(String key) {
        return byName(CLASSES, key);
    }

    @Override
    public String getVersion() {
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public Map<String, JsFunction> getAdapterMap() {
        return bySimpleName(new FiveAdFunction(), new FiveAdInvoker());
    }
}
