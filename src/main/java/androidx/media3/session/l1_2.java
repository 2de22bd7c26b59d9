/*
 * Groups several callbacks that each capture a target c, an argument f and a flag d. Each method
 * casts c and f to the types it expects and forwards them, with d, to the target's API. kind
 * matters only when sending to IMediaSession, where it picks one of three commands.
 */
package androidx.media3.session;

import androidx.media3.common.C;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.BundleCollectionUtil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.yandex.mobile.ads.impl.jw;
import com.yandex.mobile.ads.impl.pu1;

import java.util.List;

/* Shared callback whose behaviour is selected by kind; c and f hold the captured values. */
public final class l1_2 implements r1_2, q4_2, Function, Continuation, jw.g_2.a_2 {
    public final int kind;
    public final boolean d;
    public final Object c;
    public final Object f;

    public l1_2(Object target, boolean flag, Object argument, int kind) {
        this.kind = kind;
        this.c = target;
        this.f = argument;
        this.d = flag;
    }

    @Override
    public final List a(int index, pu1 group, int[] values) {
        // Forwards to jw.e with the captured jw, its c_2 argument and the flag, followed by the
        // callback's own arguments.
        return jw.e((jw) this.c, (jw.c_2) this.f, this.d, index, group, values);
    }

    @Override
    public final Object apply(Object obj) {
        boolean flag = this.d;
        com.applovin.impl.sdk.ad.b adObject = (com.applovin.impl.sdk.ad.b) this.c;
        MotionEvent motionEvent = (MotionEvent) this.f;
        throw new UnsupportedOperationException("AppLovin keeps this step private");
    }

    @Override
    public final void c(MediaSession.ControllerInfo controllerInfo) {
        r4_2 sessionHandle = (r4_2) this.c;
        sessionHandle.getClass();
        // Replaces the items with the single MediaItem in f, using C.INDEX_UNSET and C.TIME_UNSET
        // for start index and position. With the direct executor, j4_2 runs on whichever thread
        // completes the future and receives d.
        Futures.addCallback(sessionHandle.b.x(controllerInfo, ImmutableList.of((MediaItem) this.f), C.INDEX_UNSET, C.TIME_UNSET), new j4_2(sessionHandle, controllerInfo, this.d), MoreExecutors.directExecutor());
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // A start that failed with an illegal state (402) on Android O and later binds to the
        // service instead, and then answers 403.
        if (Build.VERSION.SDK_INT < 26 || (Integer) task.getResult() != 402) {
            // Below API 26, or for any result other than 402, the original task is passed through
            // unchanged.
            return task;
        }
        // Runnable::run maps on the completing thread; whatever the bind returns is discarded and
        // replaced by 403.
        return com.google.firebase.messaging.x_2.b((Context) this.c, (Intent) this.f, this.d).continueWith(Runnable::run, bound -> 403);
    }

    @Override
    public final void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // c is a v1 whose c member is sent as the caller, and d is the final boolean of each call.
        // Kind 0 sends the list in f as bundles, kind 1 sends a single item including its local
        // configuration, and any other kind sends the audio attributes.
        switch (this.kind) {
            case 0:
                v1 controllerImpl = (v1) this.c;
                controllerImpl.getClass();
                iMediaSession.setMediaItemsWithResetPosition(controllerImpl.c, sequenceNumber, new BundleListRetriever(BundleCollectionUtil.toBundleList((List) this.f, new v_2(1))), this.d);
                return;
            case 1:
                iMediaSession.setMediaItemWithResetPosition(((v1) this.c).c, sequenceNumber, ((MediaItem) this.f).toBundleIncludeLocalConfiguration(), this.d);
                return;
            default:
                iMediaSession.setAudioAttributes(((v1) this.c).c, sequenceNumber, ((AudioAttributes) this.f).toBundle(), this.d);
                return;
        }
    }
}
