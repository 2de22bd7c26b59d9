// Stand-in for Unity's SCAR adapter load listener (no registry serves the Unity SCAR adapters).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {

    void onAdLoaded();
}
