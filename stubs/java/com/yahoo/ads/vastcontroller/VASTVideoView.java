// Stand-in for Yahoo Ads's VASTVideoView (no registry serves the Yahoo Ads SDK): a type the ad-quality bridge names.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
