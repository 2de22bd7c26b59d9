// Stand-in for Amazon Publisher Services's ApsAd (no registry serves the Amazon Publisher Services SDK): a type the ad-quality bridge names.
package com.amazon.aps.ads;

public class ApsAd {
}
