// Stand-in for Unity Ads's BannerWebPlayerContainer (no registry serves the Unity Ads SDK): a type the ad-quality bridge names.
package com.unity3d.services.banners.view;

public class BannerWebPlayerContainer {
}
