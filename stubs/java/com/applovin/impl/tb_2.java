package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class tb_2 {
    public static void b(tb_2 host, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup viewGroup) {
    }
}
