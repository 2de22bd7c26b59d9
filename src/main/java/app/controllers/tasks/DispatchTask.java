/*
 * A single Runnable that stands in for many small callbacks: the constructor stores three untyped
 * arguments and a mode, and run casts them to the types that mode expects and makes the matching
 * call. Modes 0 and 1 call into ads controllers, 2 to 4 deliver GNSS location events, 5 starts
 * EmojiCompat loading, 6 to 15 forward Media3 player, DRM, source and video events, 16 to 21 serve
 * media session work, 22 handles a surface animation, 23 and 24 throw, 25 updates WorkManager
 * work, and 26 onward call ads media code. Arguments whose runtime types do not match the mode
 * fail with ClassCastException at the casts. Mode 17 builds a mode-18 task as its own follow-up.
 */
package app.controllers.tasks;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceView;

import androidx.appcompat.app.a0_2;
import androidx.core.location.GnssStatusCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.i0_2;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.analytics.b0_2;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.m1_2;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.c3;
import androidx.media3.session.c4;
import androidx.media3.session.f4_2;
import androidx.media3.session.i3_2;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaSessionManager;
import androidx.media3.session.o5;
import androidx.media3.session.u;
import androidx.media3.session.y2;
import androidx.media3.session.y3_2;
import androidx.media3.ui.j0;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements java.lang.Runnable {

    /**
     * Selects the switch case in run; any value other than 0 to 28 goes to the default branch.
     */
    public final int mode;
    /**
     * Kept as Object so one class can carry the arguments of every case; run casts first, second
     * and third per mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Mode 0: the controller, a Function0 and a Function1 are handed unchanged to
                // static a_2.a.
                final var controller = (com.inmobi.ads.controllers.a_2) first;
                final var action = (Function0) second;
                final var callback = (Function1) third;

                com.inmobi.ads.controllers.a_2.a(controller, action, callback);
                break;
            }
            case 1: {
                final var controller = (com.inmobi.ads.controllers.a_2) first;
                final var wrapper = (com.inmobi.ads.controllers.e_2) second;
                final var status = (com.inmobi.ads.InMobiAdRequestStatus) third;

                // Static e_2.s receives the controller, the wrapper and the request status
                // together.
                com.inmobi.ads.controllers.e_2.s(controller, wrapper, status);
                break;
            }
            case 2: {
                final var registration = (androidx.core.location.v_2) first;
                final var executor = (java.util.concurrent.Executor) second;
                final var event = (android.location.GnssMeasurementsEvent) third;

                // The registration's field b is compared by identity with the executor stored in
                // this task; if they differ, the event is skipped.
                if (registration.b == executor) {
                    a0_2.q(registration.a, event);
                }
                break;
            }
            case 3: {
                final var listener = (androidx.core.location.y_2) first;
                final var executor = (java.util.concurrent.Executor) second;
                final var gnssStatusCompat = (androidx.core.location.GnssStatusCompat) third;

                // Same identity check as mode 2, against field c of the listener; a mismatch drops
                // the status update.
                if (listener.c == executor) {
                    listener.b.onSatelliteStatusChanged(gnssStatusCompat);
                }
                break;
            }
            case 4: {
                final var listener = (androidx.core.location.f0_2) first;
                final var executor = (java.util.concurrent.Executor) second;
                final var event = (android.location.GnssStatus) third;

                if (listener.b == executor) {
                    // The raw platform GnssStatus is wrapped in GnssStatusCompat before delivery,
                    // whereas mode 3 already receives the compat type.
                    listener.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(event));
                }
                break;
            }
            case 5: {
                final var emojiLoader = (androidx.emoji2.text.l_2) first;
                final var initCb = (EmojiCompat.MetadataRepoLoaderCallback) second;
                final var initThreadPool = (java.util.concurrent.ThreadPoolExecutor) third;

                try {
                    // A null config throws here, so that case ends in the same catch as any other
                    // failure.
                    final var emojiCompatConfig = DefaultEmojiCompatConfig.create(emojiLoader.a);
                    if (emojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Loading is set to run on the supplied pool, the same pool the catch shuts
                    // down if anything fails.
                    emojiCompatConfig.setLoadingExecutor(initThreadPool);

                    final var loader = androidx.emoji2.text.l_2.b(emojiCompatConfig);
                    loader.load(new androidx.emoji2.text.k_2(initCb, initThreadPool));
                } catch (Throwable t) {
                    // Any Throwable, including the null-config RuntimeException, is reported
                    // through initCb and then the pool is shut down, so it accepts no new tasks.
                    initCb.onFailed(t);
                    initThreadPool.shutdown();
                }
                break;
            }
            case 6: {
                final var queueHolder = (androidx.media3.exoplayer.f1) first;
                final var queue = (ImmutableList.Builder) second;
                final var readingPeriod = (MediaSource.MediaPeriodId) third;

                // The builder is built only now, and the resulting immutable list is passed
                // together with the reading period to updateMediaPeriodQueueInfo on queueHolder.c.
                queueHolder.c.updateMediaPeriodQueueInfo(queue.build(), readingPeriod);
                break;
            }
            case 7: {
                final var forwardingListener = (m1_2) first;
                final var windowAndPeriod = (Pair<Integer, MediaSource.MediaPeriodId>) second;
                final var error = (java.lang.Exception) third;

                // The Pair supplies the window index as first and the media period id as second,
                // in that order.
                forwardingListener.c.h
                        .onDrmSessionManagerError(windowAndPeriod.first, windowAndPeriod.second, error);
                break;
            }
            case 8: {
                final var listenerEventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                final var format = (Format) second;
                final var decoderReuseEvaluation = (androidx.media3.exoplayer.DecoderReuseEvaluation) third;

                // Modes 8 and 15 make the same inputFormatChanged call, here on the audio
                // dispatcher and in mode 15 on the video one.
                listenerEventDispatcher.inputFormatChanged(format, decoderReuseEvaluation);
                break;
            }
            case 9: {
                final var listenerEventDispatcher = (DrmSessionEventListener.EventDispatcher) first;
                final var listener = (DrmSessionEventListener) second;
                final var error = (Exception) third;

                // The window index and period id come from the dispatcher and the error from this
                // task; only the single listener given is called.
                listener.onDrmSessionManagerError(listenerEventDispatcher.windowIndex, listenerEventDispatcher.mediaPeriodId, error);
                break;
            }
            case 10: {
                final var listenerEventDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                final var listener = (MediaSourceEventListener) second;
                final var mediaLoadData = (MediaLoadData) third;

                // As in mode 9, dispatcher fields supply the window index and period id, and only
                // the given listener receives the load data.
                listener.onDownstreamFormatChanged(listenerEventDispatcher.windowIndex, listenerEventDispatcher.mediaPeriodId, mediaLoadData);
                break;
            }
            case 11: {
                final var prepareErrorListener = (androidx.media3.exoplayer.source.ads.d_2) first;
                // Only the ad group index and the ad index within the group are read from the
                // period id in second.
                final var adGroupIndex = ((MediaSource.MediaPeriodId) second).adGroupIndex;
                final var adIndexInAdGroup = ((MediaSource.MediaPeriodId) second).adIndexInAdGroup;
                final var e = (java.io.IOException) third;

                prepareErrorListener.adsLoader.handlePrepareError(prepareErrorListener.b, adGroupIndex, adIndexInAdGroup, e);
                break;
            }
            case 12: {
                final var serverSideAdInsertionMediaSource = (ServerSideAdInsertionMediaSource) first;
                final var adPeriods = (ImmutableMap) second;
                final var timeline = (Timeline) third;

                serverSideAdInsertionMediaSource.setAdPlaybackStates(adPeriods, timeline);
                break;
            }
            case 13: {
                final var sink = (androidx.media3.exoplayer.video.f_2) first;
                final var listener = (androidx.media3.exoplayer.video.VideoSink.Listener) second;
                final var videoSize = (androidx.media3.common.VideoSize) third;

                // The listener receives the sink itself as the source of the new size.
                listener.onVideoSizeChanged(sink, videoSize);
                break;
            }
            case 14: {
                final var videoSink = (androidx.media3.exoplayer.video.f_2) first;
                final var listener = (androidx.media3.exoplayer.video.VideoSink.Listener) second;
                final var videoFrameProcessingException = (androidx.media3.common.VideoFrameProcessingException) third;

                // checkStateNotNull throws IllegalStateException when f is null, so the listener's
                // onError is reached only when the sink has a format.
                final var format = Assertions.checkStateNotNull(videoSink.f);
                final var videoSinkException =
                        new androidx.media3.exoplayer.video.VideoSink.VideoSinkException(
                                videoFrameProcessingException, format);
                listener.onError(videoSink, videoSinkException);
                break;
            }
            case 15: {
                final var listenerEventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                final var format = (Format) second;
                final var decoderReuseEvaluation = (androidx.media3.exoplayer.DecoderReuseEvaluation) third;

                listenerEventDispatcher.inputFormatChanged(format, decoderReuseEvaluation);
                break;
            }
            case 16: {
                final var cacheBitmapFuture = (com.google.common.util.concurrent.ListenableFuture<Bitmap>) first;
                final var browserFuture = (com.google.common.util.concurrent.SettableFuture<MediaBrowserCompat.MediaItem>) second;
                final var mediaItem = (MediaItem) third;

                Bitmap cachedBitmap;
                try {
                    // getDone throws if the future is not finished, so this case must run after
                    // cacheBitmapFuture completes; a cancelled or failed load is logged and turned
                    // into null so the browser future is still completed.
                    cachedBitmap = Futures.getDone(cacheBitmapFuture);
                } catch (java.util.concurrent.CancellationException | java.util.concurrent.ExecutionException e) {
                    Log.d("MLSLegacyStub", "failed to get bitmap", e);
                    cachedBitmap = null;
                }

                final var mediaItemResult =
                        u.b(
                                mediaItem,
                                cachedBitmap);

                // Completes the request for whoever waits on browserFuture, with or without a
                // bitmap.
                browserFuture.set(mediaItemResult);
                break;
            }
            case 17: {

                final var legacyStub = (y2) first;

                final var controller = (MediaSession.ControllerInfo) second;
                // If the unsubscribe command check fails, onUnsubscribe is never called.
                if (!legacyStub.d.k(controller, SessionCommand.COMMAND_CODE_LIBRARY_UNSUBSCRIBE)) {
                    break;
                }

                final var sessionImpl = legacyStub.g;
                final var controllerInfo = sessionImpl.z(controller);

                final var callback = sessionImpl.F;
                final var session = sessionImpl.E;

                final var parentId = (String) third;

                // When the future returned by onUnsubscribe completes, a mode-18 task carrying the
                // same session, controller and parent id runs on the executor given as
                // i0_2(sessionImpl, 3), so O is called only after onUnsubscribe finishes.
                callback
                        .onUnsubscribe(
                                session,
                                controllerInfo,
                                parentId)
                        .addListener(
                                new DispatchTask(sessionImpl, controller, parentId, 18),
                                new i0_2(sessionImpl, 3));

                break;
            }
            case 18: {

                final var sessionImpl = (c3) first;

                final var controller = (MediaSession.ControllerInfo) second;
                final var parentId = (String) third;

                sessionImpl.O(controller, parentId);

                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            }

            case 19: {

                final var keyHandler = (y3_2) first;

                final var session = keyHandler.b;
                final var controller = (MediaSession.ControllerInfo) second;

                // When n accepts the controller, the key event goes to a with false; otherwise a
                // RemoteUserInfo is built from the controller's package name and uid with
                // UNKNOWN_PID as pid, and h.b is called with 1, an f4_2 task, that user and true.
                if (session.n(controller)) {
                    session.a(
                            (KeyEvent) third,
                            false);
                } else {
                    final var remoteUser =
                            new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), MediaSessionManager.RemoteUserInfo.UNKNOWN_PID, controller.getUid());
                    final var legacyStub = session.h;

                    legacyStub.b(
                            1,
                            new f4_2(legacyStub, 6),
                            remoteUser,
                            true);
                }

                // Cleared after either branch, so the handler never keeps a handled value.
                keyHandler.a = null;
                break;
            }
            case 20: {
                final var service = (MediaSessionService) first;
                final var notificationManager = (i3_2) second;
                final var session = (MediaSession) third;

                service.addSession(session);
                break;
            }
            case 21: {

                final var sessionImpl = (c4) first;
                // If o returns true nothing more happens; otherwise callback b receives the
                // session's player s and the resumption playlist.
                if (sessionImpl.o()) {
                    break;
                }

                final var player = sessionImpl.s;
                final var callback = (o5) second;
                final var resumptionPlaylist = (MediaSession.MediaItemsWithStartPosition) third;

                callback.b(
                        player,
                        resumptionPlaylist);
                break;
            }
            case 22: {
                final var animationListener = (j0) first;
                final var animatedView = (SurfaceView) second;
                final var onOpenAnimationEnded = (Runnable) third;

                final var viewRoot = animatedView.getRootSurfaceControl();
                // Without a root surface control the whole step is skipped, including
                // onOpenAnimationEnded.
                if (viewRoot != null) {
                    // The object returned by o is stored in animationListener.a before add is
                    // called on it; checkState throws IllegalStateException if add returns false,
                    // so the runnable then never runs.
                    Assertions.checkState(
                            (animationListener.a = androidx.credentials.provider.j_2.o())
                                    .add(viewRoot, new androidx.media3.ui.i0_2(0)));

                    // Runs after add succeeds and before b0_2.x receives viewRoot.
                    onOpenAnimationEnded.run();
                    b0_2.x(viewRoot, androidx.media3.exoplayer.audio.a0_2.f());
                }

                break;
            }
            case 23: {
                final var database = (QueryInterceptorDatabase) first;
                final var sqlQuery = (String) second;
                final var bindArgs = (Object[]) third;

                // Only the report of a query that already ran: nothing runs it again.
                throw new UnsupportedOperationException("QueryInterceptorDatabase keeps its query callback private");
            }
            case 24: {

                final var database = (QueryInterceptorDatabase) first;
                final var sqlQuery = (String) second;
                final var arrayList = (ArrayList) third;

                // Only the report of a query that already ran: nothing runs it again.
                throw new UnsupportedOperationException("QueryInterceptorDatabase keeps its query callback private");
            }
            case 25: {
                final var future = (androidx.work.impl.utils.futures.SettableFuture<Void>) first;
                final var workManager = (WorkManagerImpl) second;
                final var workRequest = (WorkRequest) third;

                ((androidx.work.impl.utils.futures.SettableFuture) future).setFuture(WorkerUpdater.updateWorkImpl(workManager, workRequest));

                break;
            }
            // Modes 26, 27 and 28 and the default each pass their three arguments unchanged to one
            // static method.
            case 26: {

                final var target = (com.inmobi.media.ab_2) first;

                final var argument = (com.inmobi.media.u6) second;
                final var json = (org.json.JSONObject) third;

                com.inmobi.media.ab_2.a(target, argument, json);

                break;
            }
            case 27: {

                final var target = (com.inmobi.media.b6_2) first;

                final var payload = (com.inmobi.media.cb) second;
                final var context = (android.content.Context) third;

                com.inmobi.media.b6_2.a(target, payload, context);

                break;
            }
            case 28: {

                final var target = (com.inmobi.media.f2_2) first;
                final var listener = (com.inmobi.media.h2_2.b) second;
                final var handler = (android.os.Handler) third;

                com.inmobi.media.h2_2.b.a(target, listener, handler);

                break;
            }
            // Every mode above 28 or below 0 reaches this branch.
            default: {

                final var target = (com.inmobi.media.m8_2) first;
                final var argument = (com.inmobi.media.u8_2) second;
                final var parent = (android.view.ViewGroup) third;

                com.inmobi.media.m8_2.a(target, argument, parent);

                break;
            }
        }
    }

}
