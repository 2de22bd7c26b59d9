// Stand-in for Unity Ads' WebViewEventCategory (no registry serves Unity Ads): the categories of the web app's events.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
