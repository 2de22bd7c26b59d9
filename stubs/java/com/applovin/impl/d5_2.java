package com.applovin.impl;

import android.app.Activity;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class d5_2 {
    public static void c(d5_2 host, com.applovin.impl.adview.a_2 adView, Activity activity, String url) {
    }
}
