package com.applovin.impl;

import android.content.Context;

import java.lang.ref.WeakReference;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public final class yp {
    public static void d(WeakReference<?> target, com.applovin.impl.sdk.ad.b ad, com.applovin.impl.sdk.j_2 sdk, Context context, boolean flag) {
    }
}
