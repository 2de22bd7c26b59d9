// Stand-in for the AdMob mediation adapter class (no registry serves play-services-ads): the key
// of AdMob's extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
