// Stand-in for Unity Ads's UnityBannerSize (no registry serves the Unity Ads SDK): a type the ad-quality bridge names.
package com.unity3d.services.banners;

public class UnityBannerSize {
}
