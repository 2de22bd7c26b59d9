/*
 * Static helpers over newer platform APIs: typed reads of credential-service extras from an
 * Intent, reading a PendingIntent under "dialog.intent" from a Bundle, building package-manager
 * flag objects, and registering back-invoked callbacks at overlay or default priority. Each method
 * makes one platform call with no checks of its own. A missing extra or key gives null from the
 * platform, while a null intent or bundle throws NullPointerException.
 */
package androidx.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class l_2 {

    /**
     * The Class argument types the read; the platform returns null when the extra is absent or its
     * value is not of that class.
     */
    public static Object A(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", cls);
    }

    public static Object B(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
    }

    public static Object C(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", cls);
    }

    public static Object D(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }

    /**
     * GET_META_DATA asks for the metaData bundle to be filled in on the returned ApplicationInfo.
     */
    public static PackageManager.ApplicationInfoFlags d() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Zero flags request only the basic PackageInfo, with no optional parts.
     */
    public static PackageManager.PackageInfoFlags f() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Unchecked cast: an object that does not implement OnBackInvokedCallback throws
     * ClassCastException here, not at registration.
     */
    public static OnBackInvokedCallback i(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object n(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls);
    }

    /**
     * Typed read, so a value stored under "dialog.intent" that is not a PendingIntent comes back
     * as null.
     */
    public static Object o(Bundle bundle) {
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }

    public static void t(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        // The overlay priority ranks this callback above those registered through x at the default
        // priority; higher priorities receive back events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object v(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls);
    }

    /**
     * Default priority places this callback below any registered through t at overlay priority.
     */
    public static void x(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static Object y(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", cls);
    }

    public static Object z(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }
}
