/*
 * Collects small adapters for media session players, transitions, extractors, log upload retries,
 * test event connections and app-set ID results. Each override casts its untyped arguments to the
 * types it needs and forwards them to a library call or a static helper. The only state is the
 * final kind, set once in the constructor, so the methods need no particular call order.
 */
package androidx.media3.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.test.internal.events.client.TestEventClientArgs;
import androidx.test.internal.events.client.TestEventClientConnectListener;
import androidx.test.internal.events.client.TestEventServiceConnection;
import androidx.test.orchestrator.callback.OrchestratorV1Connection;
import androidx.transition.Transition;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb_2;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.net.URL;
import java.util.Map;

/**
 * One class serves many callback roles. kind picks the branch in accept, apply and the transition
 * a. The other overrides behave the same for every kind.
 */
public final class b5_2 implements Consumer, o5, TestEventClientArgs.ConnectionFactory, androidx.transition.r0_2, ExtractorsFactory, OnSuccessListener, vb_2.b, Function, RetryStrategy, com.google.android.datatransport.runtime.scheduling.persistence.k_2 {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    /**
     * Any int is accepted; a value that no branch names falls to that switch's default or else
     * arm.
     */
    public b5_2(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument to the AppLovin adview type b and hands it to tr.b; any other argument
     * type fails with ClassCastException.
     */
    @Override
    public void a(Object obj) {
        tr.b((com.applovin.impl.adview.b) obj);
    }

    /**
     * Drives an a6_2 by kind: 0 calls prepare, 1 calls seekToDefaultPosition, and every other
     * value, for example 2 or -1, calls clearMediaItems.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        a6_2 controllerPlayer = (a6_2) obj;
        if (this.kind == 0) {
            controllerPlayer.prepare();
        } else if (this.kind != 1) {
            controllerPlayer.clearMediaItems();
        } else {
            controllerPlayer.seekToDefaultPosition();
        }
    }

    /**
     * Never returns: each kind throws UnsupportedOperationException. Kinds 13 to 22 name AppLovin,
     * 23 names AppLovinNativeAdImpl, and 25 to 28 plus every unlisted value, such as 24 or 0, name
     * SQLiteEventStore.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 13:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 14:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 15:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 16:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 17:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 18:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 19:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 20:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 21:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 22:
                throw new UnsupportedOperationException("AppLovin keeps this step private");
            case 23:
                throw new UnsupportedOperationException("AppLovinNativeAdImpl keeps this step private");
            case 25:
                throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
            case 26:
                throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
            case 27:
                throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
            case 28:
                throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
            default:
                throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
        }
    }

    /**
     * Ignores kind and passes both arguments straight to u5_2.f.
     */
    @Override // androidx.media3.session.o5
    public void b(a6_2 controllerPlayer, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        u5_2.f(controllerPlayer, mediaItemsWithStartPosition);
    }

    /**
     * Casts the result to AppSetIdInfo for com.inmobi.media.v0_2.a; a result of any other type
     * fails with ClassCastException.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        com.inmobi.media.v0_2.a((AppSetIdInfo) obj);
    }

    /**
     * Builds the next request for a redirect: when the response carries a URL, the new request
     * keeps the old request's b and c fields and swaps in that URL; when the URL is null, null is
     * returned instead of a request.
     */
    @Override // com.google.android.datatransport.runtime.retries.RetryStrategy
    public Object shouldRetry(Object obj, Object obj2) {
        com.google.android.datatransport.cct.a_2 request = (com.google.android.datatransport.cct.a_2) obj;
        com.google.android.datatransport.cct.b response = (com.google.android.datatransport.cct.b) obj2;
        URL url = response.b;
        if (url != null) {
            // The redirect target is logged under the CctTransportBackend tag before the new
            // request is built.
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            BatchedLogRequest logRequest = request.b;
            return new com.google.android.datatransport.cct.a_2(response.b, logRequest, request.c);
        }
        return null;
    }

    /**
     * Maps kind to one listener event: 5 start, 6 end, 7 cancel, 8 pause, and any other value,
     * such as 9 or 0, resume. Only start and end receive z.
     */
    @Override // androidx.transition.r0_2
    public void a(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        switch (this.kind) {
            case 5:
                transitionListener.onTransitionStart(transition, z);
                return;
            case 6:
                transitionListener.onTransitionEnd(transition, z);
                return;
            case 7:
                transitionListener.onTransitionCancel(transition);
                return;
            case 8:
                transitionListener.onTransitionPause(transition);
                return;
            default:
                transitionListener.onTransitionResume(transition);
                return;
        }
    }

    /**
     * Hands this factory, the uri and the map to the i_2.a helper, which produces the result.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return androidx.media3.extractor.i_2.a(this, uri, map);
    }

    @Override // androidx.test.internal.events.client.TestEventClientArgs.ConnectionFactory
    public TestEventServiceConnection create(TestEventClientConnectListener testEventClientConnectListener) {
        // Always builds an orchestrator V1 connection, whatever kind holds.
        return new OrchestratorV1Connection(testEventClientConnectListener);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Returns the FLV extractors whatever kind holds.
        return new Extractor[] {new FlvExtractor()};
    }

    /**
     * Delegates to i_2.b with this factory and the flag, so the returned factory comes from that
     * helper.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return androidx.media3.extractor.i_2.b(this, z);
    }

    /**
     * Delegates to i_2.c with this factory and the given subtitle parser factory.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return androidx.media3.extractor.i_2.c(this, factory);
    }
}
