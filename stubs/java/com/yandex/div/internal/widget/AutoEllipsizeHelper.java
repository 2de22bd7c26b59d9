// Stand-in for the Div Kit's auto-ellipsize helper (com.yandex.div, not served by any registry):
// each pre-draw pass counts as one ellipsis check, and drawing goes on.
package com.yandex.div.internal.widget;

public class AutoEllipsizeHelper {
    public int checks;

    public static boolean a(AutoEllipsizeHelper helper) {
        helper.checks++;
        return true;
    }
}
