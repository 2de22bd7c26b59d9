/*
 * Deferred task whose run performs one action picked by the kind in b, using a target in c, an int
 * in d and an argument in f captured at construction. Kinds 0 and 1 deliver an activity result, or
 * a cancelled intent-sender result, to a result registry. Kinds 2 to 4 forward a location status
 * or first-fix time only while the transport still holds the executor captured in f. Kinds 5 and 6
 * report a DRM session acquisition, kind 7 sends a finished future's session result back through
 * the controller's session, and kind 11 feeds one input future into an aggregate.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;
import android.util.Pair;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.m1_2;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.SessionResult;
import androidx.media3.session.v1;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.p0_2;
import com.google.common.util.concurrent.t2;
import com.inmobi.media.cb;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Runnable that dispatches to one of several callbacks, selected by b.
public final class j_2 implements Runnable {
    /**
     * Kind matched against cases 0 to 13 in run; any other value takes the default branch.
     */
    public final int b;
    public final Object c;
    /**
     * Int payload whose meaning depends on kind: request code, status, first-fix time, DRM state,
     * sequence number or input index.
     */
    public final int d;
    public final Object f;

    /**
     * Takes the int before the object; the constructor at the end takes them in the other order,
     * and both fill the same fields.
     */
    public j_2(Object target, int value, Object argument, int kind) {
        this.b = kind;
        this.c = target;
        this.d = value;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                int requestCode = this.d;
                // Holds a result already known without launching anything; its value is dispatched
                // under the request code as if it had come back from an activity.
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) this.f;
                ((ActivityResultRegistry) this.c).dispatchResult(requestCode, synchronousResult.getValue());
                return;
            case 1:
                int senderRequestCode = this.d;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.f;
                ((ActivityResultRegistry) this.c).dispatchResult(senderRequestCode, Activity.RESULT_CANCELED, new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, sendIntentException));
                return;
            case 2:
                androidx.core.location.v_2 transport = (androidx.core.location.v_2) this.c;
                Executor executor = (Executor) this.f;
                int status = this.d;
                // Only deliver if the transport still uses the same executor.
                if (transport.b == executor) {
                    androidx.appcompat.app.a0_2.p(transport.a, status);
                    return;
                }
                return;
            case 3:
                androidx.core.location.y_2 transport2 = (androidx.core.location.y_2) this.c;
                Executor executor2 = (Executor) this.f;
                int ttffMillis = this.d;
                // Same executor check as above: if the transport's executor field no longer equals
                // the one captured in f, the first-fix time is dropped.
                if (transport2.c == executor2) {
                    transport2.b.onFirstFix(ttffMillis);
                    return;
                }
                return;
            case 4:
                androidx.core.location.f0_2 transport3 = (androidx.core.location.f0_2) this.c;
                Executor executor3 = (Executor) this.f;
                int timeToFirstFixMillis = this.d;
                if (transport3.b == executor3) {
                    transport3.a.onFirstFix(timeToFirstFixMillis);
                    return;
                }
                return;
            case 5:
                DrmSessionEventListener listener = ((m1_2) this.c).c.h;
                // The pair carries the window index as first and the media period id as second;
                // both go to the listener together with the state in d.
                Pair pair = (Pair) this.f;
                listener.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, this.d);
                return;
            case 6:
                int state = this.d;
                // As media3's dispatcher: the deprecated two-argument form first.
                ((DrmSessionEventListener) this.f).onDrmSessionAcquired(((DrmSessionEventListener.EventDispatcher) this.c).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.c).mediaPeriodId);
                ((DrmSessionEventListener) this.f).onDrmSessionAcquired(((DrmSessionEventListener.EventDispatcher) this.c).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.c).mediaPeriodId, state);
                return;
            case 7: {
                ListenableFuture future = (ListenableFuture) this.f;
                int seq = this.d;
                v1 controller = (v1) this.c;
                SessionResult result;
                // Cancellation is reported as RESULT_INFO_SKIPPED, and execution failure or interruption
                // as RESULT_ERROR_UNKNOWN, so these outcomes still produce a reply instead of escaping run.
                try {
                    // checkNotNull throws NullPointerException for a null result, and the catches
                    // below do not handle that, so it leaves run.
                    result = Assertions.checkNotNull((SessionResult) future.get(), "SessionResult must not be null");
                } catch (CancellationException e) {
                    Log.w("MCImplBase", "Session operation cancelled", e);
                    result = new SessionResult(SessionResult.RESULT_INFO_SKIPPED);
                } catch (ExecutionException | InterruptedException e) {
                    Log.w("MCImplBase", "Session operation failed", e);
                    result = new SessionResult(SessionResult.RESULT_ERROR_UNKNOWN);
                }
                IMediaSession session = controller.A;
                // With no session binder the result is dropped without any reply.
                if (session != null) {
                    try {
                        // The reply is tagged with the sequence number from d alongside the
                        // controller's c; a RemoteException is only logged, not rethrown.
                        session.onControllerResult(controller.c, seq, result.toBundle());
                    } catch (RemoteException e) {
                        Log.w("MCImplBase", "Error in sending");
                    }
                }
                return;
            }
            case 8:
                throw new UnsupportedOperationException("DeviceProfileWriter keeps this step private");
            case 9:
                com.inmobi.media.m1_2.a((com.inmobi.media.m1_2) this.c, (cb) this.f, this.d);
                return;
            case 10:
                throw new UnsupportedOperationException("MaxAdPlacer keeps this step private");
            case 11:
                p0_2 aggregate = (p0_2) this.c;
                ListenableFuture listenableFuture = (ListenableFuture) this.f;
                int index = this.d;
                try {
                    // A cancelled input sets g to null and then cancels the whole aggregate with
                    // false, instead of recording a value for this index.
                    if (listenableFuture.isCancelled()) {
                        aggregate.g = null;
                        aggregate.cancel(false);
                    } else {
                        try {
                            // Futures.getDone expects a finished future and wraps its failure in
                            // ExecutionException; the cause, not the wrapper, is passed to e.
                            aggregate.b(index, Futures.getDone(listenableFuture));
                        } catch (ExecutionException e2) {
                            aggregate.e(e2.getCause());
                        } catch (Throwable th) {
                            aggregate.e(th);
                        }
                    }
                    return;
                } finally {
                    // Runs on every path, including after cancellation or after a failure routed
                    // to e, because the returns inside try still pass through finally.
                    aggregate.c(null);
                }
            case 12:
                ((t2) this.c).recordInputCompletion((ImmutableList) this.f, this.d);
                return;
            case 13:
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) this.c, (com.monetization.ads.exo.drm.f_2) this.f, this.d);
                return;
            default:
                throw new UnsupportedOperationException("ListenerSet keeps this step private");
        }
    }

    /**
     * Same fields as the first constructor with the object and int arguments swapped, so either
     * order yields identical state.
     */
    public j_2(Object target, Object argument, int value, int kind) {
        this.b = kind;
        this.c = target;
        this.f = argument;
        this.d = value;
    }
}
