// Stand-in for Verizon Ads's VASPlacement (no registry serves the Verizon Ads SDK): a type the ad-quality bridge names.
package com.verizon.ads.support;

public class VASPlacement {
}
