// Stand-in for Unity's SCAR v2100 banner ad (no registry serves the Unity SCAR adapters): a load
// completes at once with no content.
package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarBannerAd {
    public boolean loaded;

    public void loadAd(IScarLoadListener listener) {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }
}
