// Stand-in for Yahoo Ads' VASTActivity (no registry serves the Yahoo Mobile SDK): the activity an ad shows in.
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity extends android.app.Activity {
}
