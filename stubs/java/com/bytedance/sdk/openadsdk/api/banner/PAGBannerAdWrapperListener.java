// Stand-in for Pangle's PAGBannerAdWrapperListener (no registry serves the Pangle SDK): a type the ad-quality bridge names.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
