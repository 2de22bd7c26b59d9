// Stand-in for Unity Ads's ShowAdListenerAdapter (no registry serves the Unity Ads SDK): a type the ad-quality bridge names.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
