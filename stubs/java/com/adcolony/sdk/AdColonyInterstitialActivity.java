// Stand-in for AdColony's AdColonyInterstitialActivity (no registry serves the AdColony SDK): the
// activity interstitials show in.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
