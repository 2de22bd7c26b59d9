// Stand-in for Yahoo Ads' YASAdsWebView (no registry serves the Yahoo Mobile SDK): the WebView ads render in.
package com.yahoo.ads.webview;

public class YASAdsWebView extends android.webkit.WebView {

    public YASAdsWebView(android.content.Context context) {
        super(context);
    }
}
