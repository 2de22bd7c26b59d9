// Stand-in for AdColony's AdColonyAppOptions (no registry serves the AdColony SDK): named options.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {

    private final Map<String, Object> options = new HashMap<>();

    public AdColonyAppOptions setOption(String key, Object value) {
        options.put(key, value);
        return this;
    }

    public Object getOption(String key) {
        return options.get(key);
    }
}
