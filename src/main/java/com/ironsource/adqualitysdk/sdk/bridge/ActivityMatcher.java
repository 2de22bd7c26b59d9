/*
 * Decides whether an activity is listed under one of two keys of the current config's JSON. The
 * list is read again on every call, so a new config applies at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;

/**
 * Which screens the SDK watches for touches, by the configuration's lists of activity classes
 * (a name ending in '.' stands for a package): "overlayActivities" get an invisible layer over
 * them, "layoutActivities" have the views of their layout watched.
 */
public final class ActivityMatcher {

    private static ActivityMatcher instance;

    public static synchronized ActivityMatcher getInstance() {
        if (instance == null) {
            instance = new ActivityMatcher();
        }
        return instance;
    }

    public boolean isOverlayTarget(Activity activity) {
        return matches(activity, "overlayActivities");
    }

    public boolean isLayoutTarget(Activity activity) {
        return matches(activity, "layoutActivities");
    }

    /**
     * Example: the target "x.y." matches x.y.Main and x.y.z.Other by prefix, while the target
     * "x.y.Main" matches only that class.
     */
    private static boolean matches(Activity activity, String key) {
        if (activity == null) {
            return false;
        }
        // A missing key gives the null default, and the method returns false.
        List<String> names = JsonUtils.optStringList(ConfigHolder.getInstance().getConfig().getJson(), key, null);
        // Uses the runtime class, so a subclass of a listed activity matches only if its own name
        // is listed or a listed package prefix covers it.
        String name = activity.getClass().getName();
        if (names != null) {
            for (String target : names) {
                if (target.endsWith(".") ? name.startsWith(target) : name.equals(target)) {
                    return true;
                }
            }
        }
        return false;
    }
}
