/*
 * Handles a button press on a web geolocation prompt dialog by passing the stored permission
 * callback, the origin, the dialog and the pressed button to one of two static cb$h methods.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb$h;

public final class GeolocationDialogListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final int kind;

    public GeolocationDialogListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 routes to a and any other code to b, so two listener instances built with
        // different codes can share this class.
        switch (kind) {
            case 0:
                cb$h.a(this.callback, this.origin, dialog, which);
                break;
            default:
                cb$h.b(this.callback, this.origin, dialog, which);
                break;
        }
    }
}
