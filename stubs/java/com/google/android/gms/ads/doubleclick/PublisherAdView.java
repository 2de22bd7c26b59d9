// Stand-in for Google Mobile Ads' PublisherAdView (no registry serves play-services-ads): the older Ad Manager banner.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {

    public PublisherAdView(Context context) {
        super(context);
    }
}
