// Stand-in for the Div Kit's accessibility list delegate (com.yandex.div, not served by any
// registry): counts the layout passes it was told of.
package com.yandex.div.core.view2;

public class AccessibilityListDelegate {
    public int layouts;

    public static void a(AccessibilityListDelegate delegate) {
        delegate.layouts++;
    }
}
