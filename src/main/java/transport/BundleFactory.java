/*
 * Static factory; each create call returns a new Bundle with one string entry under the given key.
 */
package transport;

import android.os.Bundle;

/**
 * Builds the extras Bundle of an ad request from key/value pairs.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
