/*
 * Relays a click on a web page's JavaScript dialog, passing the stored JsResult, the dialog and
 * the button index to a static cb$h method picked by the kind code.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.cb$h;

public final class JsResultDialogListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int kind;

    public JsResultDialogListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 maps to b, 1 to c, and any other code, including 2, to a.
        switch (kind) {
            case 0:
                cb$h.b(this.result, dialog, which);
                break;
            case 1:
                cb$h.c(this.result, dialog, which);
                break;
            default:
                cb$h.a(this.result, dialog, which);
                break;
        }
    }
}
