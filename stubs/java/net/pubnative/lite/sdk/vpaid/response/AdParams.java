// Stand-in for PubNative HyBid's AdParams (no registry serves the PubNative HyBid SDK): a type the ad-quality bridge names.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
}
