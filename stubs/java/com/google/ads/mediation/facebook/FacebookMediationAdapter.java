// Stand-in for the Meta (Facebook) mediation adapter of Google Mobile Ads (not served): the key
// of Meta's extras in an AdRequest.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
