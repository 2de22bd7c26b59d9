// Stand-in for Unity Ads's UnityMonetization (no registry serves the Unity Ads SDK): a type the ad-quality bridge names.
package com.unity3d.services.monetization;

public class UnityMonetization {
}
