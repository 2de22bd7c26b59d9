// Stand-in for Pangle's PangleAd (no registry serves the Pangle SDK): a type the ad-quality bridge names.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
}
