package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the script-visible native objects that read their arguments through [getArgument]. */
public abstract class AdColonyListUtils extends BridgeObject {
}
