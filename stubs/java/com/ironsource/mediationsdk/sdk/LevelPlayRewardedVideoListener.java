// Stand-in for ironSource mediation's LevelPlayRewardedVideoListener (the served mediation-sdk 9.0.0 no longer has it): a type the ad-quality bridge names.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
}
