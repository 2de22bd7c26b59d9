/*
 * Packs up to five untyped arguments and a selector so that one Runnable class can carry many
 * unrelated deferred tasks. Each case casts the arguments back to the types it expects. The
 * constructor stores the selector in kind and the arguments in order in c, d, f, g and h. run
 * reads them back as first to fifth and dispatches on kind, and any value outside 0 to 13 falls to
 * the default branch. Several cases finish by opening a ConditionVariable or completing a
 * SettableFuture, which is how a waiting caller learns the work has finished. Passing arguments in
 * the wrong order or of the wrong type shows up only as a ClassCastException when run executes.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionToken;
import androidx.media3.session.i3_2;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.p4_2;
import androidx.media3.session.r4_2;
import androidx.media3.session.u5_2;
import androidx.media3.session.y2;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.applovin.impl.la_2;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sw;
import com.applovin.impl.y4_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.l2_2;
import com.google.common.util.concurrent.w4_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.protos.Sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

import org.json.JSONObject;

/** Runnable holding five arguments that runs the task selected by {@code kind}. */
public final class d0_2 implements Runnable {
    /**
     * Selects the branch in run; 0 to 13 have their own cases and every other value reaches the
     * default.
     */
    public final int kind;
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * The selector is the last parameter while the arguments are stored in the order given, so
     * callers must pass them in the order the chosen case casts them.
     */
    public d0_2(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.kind = type;
        this.c = first;
        this.d = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object fifth = this.h;
        Object fourth = this.g;
        Object third = this.f;
        Object second = this.d;
        Object first = this.c;
        switch (type) {
            case 0:
                // Releases the track off the playback thread, then tells the listener on its handler.
                try {
                    ((AudioTrack) first).flush();
                    ((AudioTrack) first).release();
                } finally {
                    // The listener is told only when there is one and its handler thread is still
                    // alive, so nothing is posted to a dead looper. The condition is opened in
                    // every case, even if flush or release throws, so a thread waiting for the
                    // release is never left blocked.
                    if (second != null && ((Handler) third).getLooper().getThread().isAlive()) {
                        ((Handler) third).post(() -> ((AudioSink.Listener) second).onAudioTrackReleased((AudioSink.AudioTrackConfig) fourth));
                    }
                    ((ConditionVariable) fifth).open();
                }
                return;
            case 1: {
                // Runs the asynchronous command and, once its future completes, hands the manager,
                // both flags and the e_2 value to a follow-up task on whichever thread completed
                // it.
                androidx.media3.session.f_2 manager = (androidx.media3.session.f_2) first;
                ((androidx.media3.session.f_2.AsyncCommand) second).run()
                        .addListener(new androidx.media3.exoplayer.source.g0_2(1, manager, (AtomicBoolean) third,
                                (androidx.media3.session.e_2) fourth, (AtomicBoolean) fifth),
                                MoreExecutors.directExecutor());
                return;
            }
            case 2: {
                // The future from the library callback is stored before the condition opens, so a
                // thread blocked on the condition reads the stored value rather than an empty
                // reference.
                ListenableFuture future = ((y2) first).g
                        .M((MediaSession.ControllerInfo) third, (MediaLibraryService.LibraryParams) fourth);
                ((AtomicReference) second).set(future);
                ((ConditionVariable) fifth).open();
                return;
            }
            case 3: {
                // Every finished bitmap load bumps the shared counter, and only the call that
                // brings it up to the number of items builds the result. With three items, the
                // third completion does the work and the first two simply return.
                int completedCount = ((AtomicInteger) second).incrementAndGet();
                ImmutableList mediaItems = (ImmutableList) third;
                if (completedCount == mediaItems.size()) {
                    ArrayList results = new ArrayList<>();
                    List bitmapFutures = (List) fourth;
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        ListenableFuture future = (ListenableFuture) bitmapFutures.get(i);
                        Bitmap bitmap;
                        // A null future, or a load that failed or was cancelled, leaves that
                        // item's bitmap null instead of failing the whole list; getDone relies on
                        // the full count meaning every load has finished.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) Futures.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                Log.d("MLSLegacyStub", "Failed to get bitmap", e);
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        results.add(androidx.media3.session.u.b((MediaItem) mediaItems.get(i), bitmap));
                    }
                    ((SettableFuture) fifth).set(results);
                }
                return;
            }
            case 4: {
                i3_2 notificationController = (i3_2) first;
                MediaNotification.Provider provider = notificationController.b;
                MediaSession session = (MediaSession) second;
                String action = (String) third;
                Bundle extras = (Bundle) fourth;
                // The notification provider gets the first chance at a custom command. Only when
                // it returns false is the command forwarded through the controller on the
                // notification controller's executor.
                if (!provider.handleCustomCommand(session, action, extras)) {
                    androidx.media3.exoplayer.source.g0_2 command = new androidx.media3.exoplayer.source.g0_2(6,
                            notificationController, (MediaController) fifth, action, extras);
                    notificationController.e.execute(command);
                }
                return;
            }
            case 5: {
                p4_2 legacyStub = (p4_2) first;
                // Same counting rule as the bitmap case above: only the last completion builds the
                // queue.
                int completedCount = ((AtomicInteger) second).incrementAndGet();
                List mediaItems = (List) third;
                if (completedCount == mediaItems.size()) {
                    ArrayList<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
                    List bitmapFutures = (List) fourth;
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        ListenableFuture future = (ListenableFuture) bitmapFutures.get(i);
                        Bitmap bitmap;
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) Futures.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                Log.d("MediaSessionLegacyStub", "Failed to get bitmap", e);
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        MediaDescriptionCompat description = androidx.media3.session.u.k((MediaItem) mediaItems.get(i), bitmap);
                        // Each queue id is derived from the item's index i, so ids follow list
                        // order.
                        long queueId = androidx.media3.session.u.t(i);
                        queue.add(new MediaSessionCompat.QueueItem(description, queueId));
                    }
                    int sdkInt = Util.SDK_INT;
                    r4_2 sessionHolder = legacyStub.e;
                    // Below API 21 the queue passes through u5_2.g before it is set. A log line is
                    // written when the resulting size differs from the timeline's window count;
                    // for example, 10 windows but 8 items logs "Sending 8 items out of 10".
                    if (sdkInt < 21) {
                        ArrayList truncatedQueue = u5_2.g(queue);
                        Timeline timeline = (Timeline) fifth;
                        if (truncatedQueue.size() != timeline.getWindowCount()) {
                            Log.i("MediaSessionLegacyStub",
                                    "Sending " + truncatedQueue.size() + " items out of " + timeline.getWindowCount());
                        }
                        sessionHolder.f.setQueue(truncatedQueue);
                        return;
                    }
                    sessionHolder.f.setQueue(queue);
                }
                return;
            }
            case 6:
                ((SettableFuture) fifth).setFuture(SessionToken.createSessionToken((Context) first, (android.os.Parcelable) ((MediaSessionCompat.Token) third).getToken()));
                return;
            case 7: {
                // Enqueues the named periodic request (or updates the one there) and hands the
                // outcome to the operation.
                OperationImpl operation = (OperationImpl) third;
                ListenableFuture<Operation.State.SUCCESS> enqueued = WorkerUpdater.enqueueUniquelyNamedPeriodic((WorkManagerImpl) first, (String) second, (WorkRequest) fifth).getResult();
                enqueued.addListener(() -> {
                    try {
                        operation.markState(Futures.getDone(enqueued));
                    } catch (ExecutionException | CancellationException e) {
                        // The failure state carries the underlying cause of an execution error, or
                        // the cancellation exception itself when the request was cancelled.
                        operation.markState(new Operation.State.FAILURE(e instanceof ExecutionException ? e.getCause() : e));
                    }
                }, MoreExecutors.directExecutor());
                return;
            }
            case 8:
                // Delegates to the static helper, passing all five arguments in their stored
                // order.
                h2_2.b.a.a((h2_2.b.a) first, (f2_2) second, (Handler) third, (h2_2.b) fourth, (WebView) fifth);
                return;
            case 9:
                ma.a((ma) first, (String) second, (la_2) third, fourth, (JSONObject) fifth);
                return;
            case 10:
                throw new UnsupportedOperationException("MediationServiceImpl keeps this step private");
            case 11:
                y4_2.i((y4_2) first, (View) second, (FrameLayout) third, (ViewTreeObserver) fourth, (sw) fifth);
                return;
            case 12:
                // If the l2_2 future is already done, the SettableFuture takes on the result of
                // the third future. Otherwise, when the fourth future was cancelled and the w4_2
                // accepts the cancellation, the l2_2 future is cancelled without interrupting its
                // task.
                if (((l2_2) fifth).isDone()) {
                    ((SettableFuture) second).setFuture((ListenableFuture) third);
                } else if (((ListenableFuture) fourth).isCancelled() && ((w4_2) first).trySetCancelled()) {
                    ((l2_2) fifth).cancel(false);
                }
                return;
            case 13:
                AnalyticsClient.a((Sdk.SDKError.Reason) first, (String) second, (String) third, (String) fourth, (String) fifth);
                return;
            default:
                // Every selector other than 0 to 13 ends up here, so an unexpected kind runs this
                // initializer call rather than being rejected.
                VungleInitializer.a((Context) first, (String) second, (VungleInitializer) third, (InitializationListener) fourth, (Lazy) fifth);
                return;
        }
    }
}
