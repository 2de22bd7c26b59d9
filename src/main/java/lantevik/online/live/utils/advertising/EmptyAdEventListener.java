/*
 * A Start.io ad listener that ignores both the received outcome and the failed outcome, for loads
 * whose result needs no handling.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class EmptyAdEventListener implements AdEventListener {

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {}

}
