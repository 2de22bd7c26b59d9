// Stand-in for Yahoo Ads' YASAdsMRAIDWebView (no registry serves the Yahoo Mobile SDK): the WebView MRAID ads render in.
package com.yahoo.ads.webview;

public class YASAdsMRAIDWebView extends YASAdsWebView {

    public YASAdsMRAIDWebView(android.content.Context context) {
        super(context);
    }
}
