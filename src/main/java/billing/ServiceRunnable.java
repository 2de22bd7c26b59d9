package billing;

import androidx.media3.common.C;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import com.inmobi.ads.InMobiAudio;
import com.onesignal.core.internal.startup.StartupService;
import com.vungle.ads.internal.omsdk.OMInjector;

import java.io.IOException;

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
            // Types 1 and above run one step of the target's own class.
            case 1: {
                // SsMediaSource keeps its manifest reload private: the manifest is loaded again
                // through a public Loader, and the source takes the result as the load's callback.
                SsMediaSource source = (SsMediaSource) this.target;
                // The run keeps its one loader and releases it (ending its thread) once the
                // source has taken the load's outcome; a retried load keeps it.
                Loader loader = new Loader("SsMediaSource");
                loader.startLoading(new ParsingLoadable<>(new DefaultHttpDataSource.Factory().createDataSource(),
                        source.getMediaItem().localConfiguration.uri, C.DATA_TYPE_MANIFEST, new SsManifestParser()), new Loader.Callback<ParsingLoadable<SsManifest>>() {
                    @Override
                    public void onLoadCompleted(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
                        source.onLoadCompleted(loadable, elapsedRealtimeMs, loadDurationMs);
                        loader.release();
                    }

                    @Override
                    public void onLoadCanceled(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
                        source.onLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs, released);
                        loader.release();
                    }

                    @Override
                    public Loader.LoadErrorAction onLoadError(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
                        Loader.LoadErrorAction action = source.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
                        if (!action.isRetry()) {
                            loader.release();
                        }
                        return action;
                    }
                }, 3);
                return;
            }
            case 2: ((OMInjector) this.target).init(); return;
            case 3: ((StartupService) this.target).scheduleStart(); return;
            default: ((InMobiAudio) this.target).load(); return;
        }
    }
}
