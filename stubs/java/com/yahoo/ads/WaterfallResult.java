// Stand-in for Yahoo Ads's WaterfallResult (no registry serves the Yahoo Ads SDK): a type the ad-quality bridge names.
package com.yahoo.ads;

public class WaterfallResult {
}
