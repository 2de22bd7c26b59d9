// Stand-in for ironSource mediation's OfferwallListener (the served mediation-sdk 9.0.0 no longer has it): a type the ad-quality bridge names.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}
