package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/** The components a [ComponentRegistry] holds, by name. */
public final class ComponentStore extends HashMap<String, Object> {
}
