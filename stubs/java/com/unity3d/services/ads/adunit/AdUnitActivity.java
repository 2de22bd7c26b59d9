// Stand-in for Unity Ads' AdUnitActivity (no registry serves Unity Ads): the activity ads show in.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity extends android.app.Activity {
}
