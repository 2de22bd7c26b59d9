package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class y4_2 {
    public static void i(y4_2 host, View view, FrameLayout container, ViewTreeObserver observer, sw listener) {
    }
}
