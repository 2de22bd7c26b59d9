// Stand-in for PubNative HyBid's Companion (no registry serves the PubNative HyBid SDK): a type the ad-quality bridge names.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
}
