/*
 * Raw Comparator that casts both operands to String and leaves ordering to
 * StringUtils.compareStrings; any non-String element throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

public final class StringComparatorAdapter implements Comparator {
    public StringComparatorAdapter() {
        super();
    }

    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        return StringUtils.compareStrings(((String)first), ((String)second));
    }
}
