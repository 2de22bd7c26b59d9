// Stand-in for Yahoo Ads' MRAIDExpandedActivity (no registry serves the Yahoo Mobile SDK): the activity an ad shows in.
package com.yahoo.ads.webview;

public class MRAIDExpandedActivity extends android.app.Activity {
}
