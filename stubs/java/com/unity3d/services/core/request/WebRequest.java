// Stand-in for Unity Ads's WebRequest (no registry serves the Unity Ads SDK): a type the ad-quality bridge names.
package com.unity3d.services.core.request;

public class WebRequest {
}
