/*
 * Static check on a text field; input type 0 is InputType.TYPE_NULL, a field that takes no typed
 * input.
 */
package util;

import android.widget.EditText;

/** Text-field checks. */
public final class PendingBroadcast {
    private PendingBroadcast() {}

    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != 0;
    }
}
