package com.vungle.ads.internal;

import android.view.View;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }
}
