// Stand-in for Pangle's PAGRewardItem (no registry serves the Pangle SDK): a type the ad-quality bridge names.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
