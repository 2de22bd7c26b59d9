// Stand-in for Unity Ads' IUnityAdsExtendedListener (no registry serves Unity Ads): a listener of the SDK's ad events.
package com.unity3d.ads.mediation;

import com.unity3d.ads.IUnityAdsListener;

public interface IUnityAdsExtendedListener extends IUnityAdsListener {
}
