// Stand-in for Yahoo Ads's Waterfall (no registry serves the Yahoo Ads SDK): a type the ad-quality bridge names.
package com.yahoo.ads;

public class Waterfall {
}
