// Stand-in for Start.io's Ad (no registry serves the Start.io SDK): the base of its ads.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Ad {

    protected final Context context;

    public Ad(Context context) {
        this.context = context;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
