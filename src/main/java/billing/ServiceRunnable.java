package billing;

import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.inmobi.ads.InMobiAudio;
import com.onesignal.core.internal.startup.StartupService;
import com.vungle.ads.internal.omsdk.OMInjector;

import lantevik.online.live.utils.purchases.BillingConnector;
import lantevik.online.live.utils.purchases.enums.ErrorType;
import lantevik.online.live.utils.purchases.models.BillingResponse;

// Runs one of several deferred callbacks on the given target, selected by type.
public final class ServiceRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ServiceRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 requires the target to be a BillingSetupListener. Each other type casts
                // the target to its own class, so a mismatched target throws ClassCastException.
                BillingConnector connector = ((BillingSetupListener) this.target).connector;
                BillingConnector.getBillingEventListener(connector).onBillingError(connector,
                    new BillingResponse(ErrorType.CLIENT_DISCONNECTED, "Billing service: disconnected", 99));
                return;
            // Types 1 and above only forward the target to that class's static a method.
            case 1: SsMediaSource.a((SsMediaSource) this.target); return;
            case 2: OMInjector.a((OMInjector) this.target); return;
            case 3: StartupService.a((StartupService) this.target); return;
            default: InMobiAudio.a((InMobiAudio) this.target); return;
        }
    }
}
