// Stand-in for Unity Ads' IUnityAdsListener (no registry serves Unity Ads): a listener of the SDK's ad events.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
