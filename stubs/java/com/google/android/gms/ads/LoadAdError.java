// Stand-in for Google Mobile Ads' LoadAdError (no registry serves play-services-ads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
