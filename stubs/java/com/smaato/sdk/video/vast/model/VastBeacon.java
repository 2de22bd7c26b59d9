// Stand-in for Smaato's VastBeacon (no registry serves the Smaato SDK): a type the ad-quality bridge names.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
}
