/*
 * Builds an app identifier from the package name and, when the package manager knows it, the
 * version name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Names the app the SDK runs in: its package and version. */
public final class IdentityHelper {

    private IdentityHelper() {
    }

    public static String getAppId(Context context) {
        String name = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(name, 0);
            // With package com.example.app and version 1.2 this gives com.example.app:1.2; a null
            // version name gives the package name alone.
            return info.versionName != null ? name + ":" + info.versionName : name;
        } catch (Exception e) {
            return name;
        }
    }
}
