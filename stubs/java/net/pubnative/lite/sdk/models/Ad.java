// Stand-in for PubNative HyBid's Ad (no registry serves the PubNative HyBid SDK): a type the ad-quality bridge names.
package net.pubnative.lite.sdk.models;

public class Ad {
}
