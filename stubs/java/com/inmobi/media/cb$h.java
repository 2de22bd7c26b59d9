// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: the web view's dialog, key and touch handlers. Geolocation prompts answer
// the callback (a allows, b denies), JavaScript dialogs confirm (a, b) or cancel (c) their result;
// key and touch events are left to the view.
package com.inmobi.media;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class cb$h {

    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, true, false);
    }

    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }

    public static void a(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    public static void b(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    public static void c(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    public static boolean a(cb view, cb$h handler, View source, int keyCode, KeyEvent event) {
        return false;
    }

    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
