// Stand-in for Fyber Marketplace's resource ids (R) (no registry serves the Inneractive SDK): the id of the MRAID WebView.
package com.fyber.inneractive.sdk;

public final class R {

    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0b0001;
    }
}
