// Stand-in for Yahoo Ads' WebViewActivity (no registry serves the Yahoo Mobile SDK): the activity an ad shows in.
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity extends android.app.Activity {
}
