/*
 * Turns a Vungle AppNode into a JSON description through AdDescriber; a null node gives null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AppNode;

/** Vungle's app node, as the bridge's natives reach it. */
public final class AppNodeHelper {

    private AppNodeHelper() {
    }

    public static Object readAppNode(AppNode node) {
        return AdDescriber.describe(node);
    }
}
