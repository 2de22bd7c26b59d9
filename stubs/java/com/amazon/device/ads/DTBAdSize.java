// Stand-in for Amazon Publisher Services's DTBAdSize (no registry serves the Amazon Publisher Services SDK): a type the ad-quality bridge names.
package com.amazon.device.ads;

public class DTBAdSize {
}
