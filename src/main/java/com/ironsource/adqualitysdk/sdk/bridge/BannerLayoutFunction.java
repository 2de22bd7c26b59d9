/*
 * Script function that takes an IronSourceBannerLayout as its first argument and returns what
 * ClassResolver.getBannerPlacement reports for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerLayoutFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        IronSourceBannerLayout layout = (IronSourceBannerLayout) args.get(0);
        return ClassResolver.getBannerPlacement(layout);
    }
}
