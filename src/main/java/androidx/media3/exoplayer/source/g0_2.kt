/*
 * Runs one of 29 deferred actions chosen by kind: each of 0 to 27 has its own branch, and any
 * other value goes to the last. The four captured values are cast to the types that branch
 * expects, so a kind paired with values of other types throws ClassCastException only when run is
 * called. Branches 1 to 10 drive media session work: controller bookkeeping under a lock, library
 * subscribe and get-item requests, completing futures, and the full controller connection
 * handshake. Branch 0 forwards a media source event, branch 11 forwards to a transport scheduler,
 * and every later branch forwards its values, sometimes reordered, to one static or instance
 * method of a third-party library.
 */
package androidx.media3.exoplayer.source

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.ViewGroup
import android.widget.ImageView

import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.session.IMediaController
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.a3_2
import androidx.media3.session.c3
import androidx.media3.session.c4
import androidx.media3.session.e_2
import androidx.media3.session.f_2
import androidx.media3.session.h3_2
import androidx.media3.session.i3_2
import androidx.media3.session.i_2
import androidx.media3.session.j_2
import androidx.media3.session.l5_2
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import androidx.media3.session.n5_2
import androidx.media3.session.o2_2
import androidx.media3.session.q5_2
import androidx.media3.session.s2_2
import androidx.media3.session.t2
import androidx.media3.session.u
import androidx.media3.session.v4_2
import androidx.media3.session.y2

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.gc
import com.applovin.impl.la_2
import com.applovin.impl.ma
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.tb_2
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.d5_2
import com.inmobi.media.kd
import com.inmobi.media.ld
import com.inmobi.media.r6_2
import com.inmobi.media.z6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.div.histogram.DivParsingHistogramReporterImpl
import com.yandex.mobile.ads.impl.dk1
import com.yandex.mobile.ads.impl.ed0
import com.yandex.mobile.ads.impl.mv0
import com.yandex.mobile.ads.impl.ox0
import com.yandex.mobile.ads.impl.ph
import com.yandex.mobile.ads.impl.un0
import com.yandex.mobile.ads.impl.xx
import com.yandex.mobile.ads.impl.zo

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/** Runs one of several captured actions selected by [kind]. */
public class g0_2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Runnable {

    /**
     * The when has no default for bad input: any kind outside 0 to 27, including negative values,
     * runs the last branch with its casts.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 sends an upstream-discarded event to one listener, using the window index
                // held by the dispatcher rather than a captured index.
                val eventDispatcher = receiver as MediaSourceEventListener.EventDispatcher
                val listener = arg1 as MediaSourceEventListener
                val mediaPeriodId = arg2 as MediaSource.MediaPeriodId
                val mediaLoadData = arg3 as MediaLoadData
                listener.onUpstreamDiscarded(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData)
            }
            1 -> {
                val controllersManager = receiver as f_2
                // Both flags are shared AtomicBoolean objects, so whatever this branch does to
                // continueRunning is seen by any code holding the same reference.
                val commandExecuting = arg1 as AtomicBoolean
                val record = arg2 as e_2
                val continueRunning = arg3 as AtomicBoolean
                // The flag is read and acted on under a's lock, so choosing between c(record) and
                // setting continueRunning is one step for any other code that locks a.
                synchronized(controllersManager.a) {
                    if (!commandExecuting.get()) {
                        controllersManager.c(record)
                    } else {
                        // In this case record is not passed to c here; the only effect is that
                        // continueRunning is set to true.
                        continueRunning.set(true)
                    }
                }
            }
            2 -> {
                val legacyStub = receiver as y2
                val controllerInfo = arg1 as ControllerInfo
                // Without permission to subscribe the request is dropped with no reply.
                if (legacyStub.d.k(controllerInfo, SessionCommand.COMMAND_CODE_LIBRARY_SUBSCRIBE)) {
                    val mediaLibrarySessionImpl = legacyStub.g
                    // The request Bundle from arg2 is turned into params through u.j together with
                    // the session's f before N is called.
                    val params = u.j(mediaLibrarySessionImpl.f, arg2 as Bundle)
                    val parentId = arg3 as String
                    // parentId comes from arg3 while the Bundle comes from arg2, so the captured
                    // values must be in that order.
                    mediaLibrarySessionImpl.N(controllerInfo, parentId, params)
                }
            }
            3 -> {
                val legacyStub = receiver as y2
                val controllerInfo = arg1 as ControllerInfo
                // Without permission to get the item the result is still answered, with null, so
                // the caller always gets a reply.
                if (!legacyStub.d.k(controllerInfo, SessionCommand.COMMAND_CODE_LIBRARY_GET_ITEM)) {
                    val result = arg2 as MediaBrowserServiceCompat.Result<Any?>
                    result.sendResult(null)
                } else {
                    val result = arg2 as MediaBrowserServiceCompat.Result<Any?>
                    val mediaLibrarySessionImpl = legacyStub.g
                    // onGetItem receives the caller built by z from controllerInfo, not
                    // controllerInfo itself.
                    val caller = mediaLibrarySessionImpl.z(controllerInfo)
                    val mediaId = arg3 as String
                    val itemFuture = mediaLibrarySessionImpl.F.onGetItem(mediaLibrarySessionImpl.E, caller, mediaId)
                    // Two independent consumers hang off itemFuture: this listener runs on the
                    // executor built from the session, while the transformed future below waits on
                    // the same result.
                    itemFuture.addListener(
                        a3_2(mediaLibrarySessionImpl, itemFuture, controllerInfo, 0),
                        androidx.media3.common.i0_2(mediaLibrarySessionImpl, 3)
                    )
                    // successfulFuture completes only after the future returned by s2_2 for
                    // itemFuture's value completes, so a failure in either stage reaches it.
                    val successfulFuture = Util.transformFutureAsync(
                        itemFuture,
                        s2_2(legacyStub, 0)
                    )
                    // With the direct executor, t2 runs on whichever thread completes
                    // successfulFuture, or at once if it is already done.
                    successfulFuture.addListener(
                        t2(successfulFuture, result, 1),
                        MoreExecutors.directExecutor()
                    )
                }
            }
            4 -> {
                val mediaLibrarySessionImpl = receiver as c3
                val future = arg1 as ListenableFuture<*>
                // P turns the finished future into a LibraryResult or null, and the check below
                // treats null the same as a failed result.
                val result = c3.P(future) as LibraryResult<*>?
                if (result == null || result.resultCode != LibraryResult.RESULT_SUCCESS) {
                    // Reached for a null result and for any result code other than RESULT_SUCCESS;
                    // a successful result leads to no call.
                    mediaLibrarySessionImpl.O(arg2 as ControllerInfo, arg3 as String)
                }
            }
            5 -> {
                val future = arg1 as ListenableFuture<*>
                val listener = arg2 as h3_2
                val mediaSession = arg3 as MediaSession
                val mediaNotificationController = receiver as i3_2
                try {
                    // A timeout of zero never blocks: if the future has not completed yet, get
                    // throws TimeoutException and the session is removed below.
                    val controller = future.get(0L, TimeUnit.MILLISECONDS) as MediaController
                    val mediaController = mediaNotificationController.a(mediaSession)
                    // True only when a controller exists, its timeline has items and the state is
                    // not idle; for example STATE_BUFFERING or STATE_ENDED with a non-empty
                    // timeline both give true.
                    val isPlayingOrHasMedia = mediaController != null &&
                        !mediaController.getCurrentTimeline().isEmpty() &&
                        mediaController.getPlaybackState() != Player.STATE_IDLE
                    // The listener is given the current state before it is registered, so it
                    // starts from a known value before any later change reaches it.
                    listener.a(isPlayingOrHasMedia)
                    controller.addListener(listener)
                } catch (e: CancellationException) {
                    // All four failures of get are handled alike: the session is removed from a
                    // and no listener is registered.
                    mediaNotificationController.a.removeSession(mediaSession)
                } catch (e: ExecutionException) {
                    mediaNotificationController.a.removeSession(mediaSession)
                } catch (e: InterruptedException) {
                    mediaNotificationController.a.removeSession(mediaSession)
                } catch (e: TimeoutException) {
                    mediaNotificationController.a.removeSession(mediaSession)
                }
            }
            6 -> {
                val mediaController = arg1 as MediaController
                val commands = mediaController.getAvailableSessionCommands().commands
                var matchingCommand: SessionCommand? = null
                val actionKey = arg2 as String
                // Only custom commands are considered, and the first whose action equals actionKey
                // wins; with no match matchingCommand stays null and nothing is sent.
                for (command in commands) {
                    if (command.commandCode == SessionCommand.COMMAND_CODE_CUSTOM &&
                        command.customAction.equals(actionKey)) {
                        matchingCommand = command
                        break
                    }
                }
                // The available commands are read a second time here and must still contain the
                // match, so a command removed between the two reads is not sent.
                if (matchingCommand != null &&
                    mediaController.getAvailableSessionCommands().contains(matchingCommand)) {
                    val extras = arg3 as Bundle
                    // A new SessionCommand is built from actionKey and the captured extras instead
                    // of sending matchingCommand, and the call itself carries an empty Bundle.
                    Futures.addCallback(
                        mediaController.sendCustomCommand(
                            SessionCommand(actionKey, extras),
                            Bundle.EMPTY
                        ),
                        androidx.emoji2.text.r_2(actionKey, 1),
                        MoreExecutors.directExecutor()
                    )
                }
            }
            7 -> {
                val owner = receiver as v4_2
                // The result is stored in ref before conditionVar is opened, so a thread that
                // waits on conditionVar and then reads ref finds the value already there.
                val result = owner.c.r(arg2 as ControllerInfo)
                val ref = arg1 as AtomicReference<Any?>
                ref.set(result)
                val conditionVar = arg3 as ConditionVariable
                conditionVar.open()
            }
            8 -> {
                val mediaSessionStub = receiver as q5_2
                val controllerInfo = arg1 as ControllerInfo
                val impl = arg2 as c4
                val caller = arg3 as IMediaController
                // Stays false on every path except a completed onConnected call, and the finally
                // block uses it to decide whether to report a disconnect.
                var binderInitSuccess = false
                try {
                    // controllerInfo is removed from f first, whether the connection then succeeds
                    // or not.
                    mediaSessionStub.f.remove(controllerInfo)
                    // If o() is true, nothing is sent and the finally block reports the
                    // disconnect.
                    if (!impl.o()) {
                        // If of returns null, checkStateNotNull throws IllegalStateException; the
                        // finally block still sends onDisconnected before the exception leaves
                        // run.
                        val controllerCb = Assertions.checkStateNotNull(l5_2.of(controllerInfo))
                        val binder = controllerCb.a.asBinder()
                        val connectionResult = impl.r(controllerInfo)
                        // A rejected but trusted controller is still let in, with empty session
                        // and player command sets; a rejected untrusted one gets no reply here and
                        // is disconnected in finally.
                        if (connectionResult.isAccepted || controllerInfo.isTrusted()) {
                            val finalConnectionResult = if (connectionResult.isAccepted) {
                                connectionResult
                            } else {
                                MediaSession.ConnectionResult.accept(
                                    SessionCommands.EMPTY,
                                    Player.Commands.EMPTY
                                )
                            }
                            // A repeated connection request is only logged; the controller is then
                            // registered again with the new commands.
                            if (mediaSessionStub.d.i(controllerInfo)) {
                                Log.w(
                                    "MediaSessionStub",
                                    "Controller $controllerInfo has sent connection request multiple times"
                                )
                            }
                            // The binder and commands are registered before h is asked for the
                            // controller's manager, so that lookup depends on this call.
                            mediaSessionStub.d.a(
                                binder,
                                controllerInfo,
                                finalConnectionResult.availableSessionCommands,
                                finalConnectionResult.availablePlayerCommands
                            )
                            // A null manager means no reply is built, so the controller receives
                            // onDisconnected from the finally block.
                            val sequencedFutureManager = mediaSessionStub.d.h(controllerInfo)
                            if (sequencedFutureManager == null) {
                                Log.w(
                                    "MediaSessionStub",
                                    "Ignoring connection request from unknown controller info"
                                )
                            } else {
                                val playerWrapper = impl.s
                                val playerInfo = mediaSessionStub.c(playerWrapper.b())
                                val sessionActivity = finalConnectionResult.sessionActivity
                                // Activity, custom layout and session extras each fall back to the
                                // session's own t, B and C when the connection result leaves them
                                // null.
                                val activityToSet = if (sessionActivity == null) {
                                    impl.t
                                } else {
                                    sessionActivity
                                }
                                val customLayout = finalConnectionResult.customLayout
                                val customLayoutToSet = if (customLayout == null) {
                                    impl.B
                                } else {
                                    customLayout
                                }
                                // Session and player commands come from finalConnectionResult,
                                // while availableCommands comes from the player wrapper.
                                val availableSessionCommands = finalConnectionResult.availableSessionCommands
                                val availablePlayerCommands = finalConnectionResult.availablePlayerCommands
                                val availableCommands = playerWrapper.getAvailableCommands()
                                val sessionToken = impl.j
                                val extras = sessionToken.getExtras()
                                val inputExtras = finalConnectionResult.sessionExtras
                                val extrasFromConnectionResult = if (inputExtras == null) {
                                    impl.C
                                } else {
                                    inputExtras
                                }
                                val connected = j_2(
                                    1004000300,
                                    4,
                                    mediaSessionStub,
                                    activityToSet,
                                    customLayoutToSet,
                                    availableSessionCommands,
                                    availablePlayerCommands,
                                    availableCommands,
                                    extras,
                                    extrasFromConnectionResult,
                                    playerInfo
                                )
                                // o() is checked again just before sending, because work since the
                                // first check may have changed it; if it is now true, the
                                // controller is disconnected in finally.
                                if (!impl.o()) {
                                    try {
                                        // The sequence number is taken from the manager before the
                                        // call and passed as onConnected's first argument.
                                        val sequenceNumber = sequencedFutureManager.b()
                                        var connectionStateBundle: Bundle
                                        // Callers of type o2_2 receive the state as a binder
                                        // wrapped in a Bundle under j_2.w; others get a Bundle
                                        // built for their interface version.
                                        if (caller is o2_2) {
                                            val wrappedBundle = Bundle()
                                            val stateBinder = i_2(connected)
                                            wrappedBundle.putBinder(j_2.w, stateBinder)
                                            connectionStateBundle = wrappedBundle
                                        } else {
                                            connectionStateBundle = connected.b(controllerInfo.getInterfaceVersion())
                                        }
                                        caller.onConnected(sequenceNumber, connectionStateBundle)
                                        // Set only after onConnected returns without a
                                        // RemoteException; a thrown RemoteException leaves it
                                        // false.
                                        binderInitSuccess = true
                                    } catch (e: RemoteException) {
                                        // The controller is reported as disconnected below.
                                    }
                                    if (binderInitSuccess) {
                                        // onPostConnect is skipped only when A is true and c4.p
                                        // accepts the controller; in all other cases it runs once
                                        // per successful connection.
                                        if (!impl.A ||
                                            !c4.p(controllerInfo)) {
                                            impl.e.onPostConnect(impl.k, controllerInfo)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Tell the controller that the connection failed unless it was connected.
                    if (!binderInitSuccess) {
                        // A RemoteException from onDisconnected is swallowed, so it never replaces
                        // an exception already leaving the try block.
                        try {
                            caller.onDisconnected(0)
                        } catch (e: RemoteException) {
                        }
                    }
                }
            }
            9 -> {
                val mediaSessionImpl = receiver as c4
                val consumer = arg2 as Consumer<Any>
                val future = arg3 as ListenableFuture<*>
                // output is always completed: with null when o() is true, with null after consumer
                // succeeds, or with the Throwable it throws.
                val released = mediaSessionImpl.o()
                val output = arg1 as SettableFuture<Any?>
                if (released) {
                    output.set(null)
                } else {
                    try {
                        consumer.accept(future)
                        output.set(null)
                    } catch (e: Throwable) {
                        output.setException(e)
                    }
                }
            }
            10 -> {
                val mediaSessionImpl = receiver as c4
                // When o() is true the task is dropped without being called.
                if (!mediaSessionImpl.o()) {
                    val controlPlayer = mediaSessionImpl.s
                    val controllerInfo = arg2 as ControllerInfo
                    val resultList = arg3 as List<*>
                    val task = arg1 as n5_2
                    task.a(controlPlayer, controllerInfo, resultList)
                }
            }
            11 -> {
                val defaultScheduler = receiver as DefaultScheduler
                val transportContext = arg1 as TransportContext
                val transportScheduleCallback = arg2 as TransportScheduleCallback
                val eventInternal = arg3 as EventInternal
                // The captured callback (arg2) and event (arg3) are passed to schedule in the
                // opposite order, event before callback.
                defaultScheduler.schedule(transportContext, eventInternal, transportScheduleCallback)
            }
            12 -> {
                val host = receiver as com.inmobi.media.e_2
                val adConfig = arg1 as AdConfig
                val data = arg2 as ld
                val extra = arg3 as d5_2
                // The four captured values are passed to kd.b in the same order they were
                // captured.
                kd.b(host, adConfig, data, extra)
            }
            13 -> {
                val host = receiver as z6_2
                val context = arg1 as Context
                val logUrl = arg2 as String
                val extra = arg3 as r6_2
                // Forwards host, context, URL string and extra unchanged to z6_2.a.
                z6_2.a(host, context, logUrl, extra)
            }
            14 -> {
                val host = receiver as com.applovin.impl.d5_2
                val adView = arg1 as com.applovin.impl.adview.a_2
                val activity = arg2 as Activity
                val url = arg3 as String
                // The ad view, activity and URL are passed to the static helper along with host as
                // its first argument.
                com.applovin.impl.d5_2.c(host, adView, activity, url)
            }
            15 -> {
                val adViewEventListener = receiver as AppLovinAdViewEventListener
                val appLovinAd = arg1 as AppLovinAd
                val appLovinAdView = arg2 as AppLovinAdView
                val code = arg3 as AppLovinAdViewDisplayErrorCode
                // Forwards the listener, ad, view and error code to gc.R in captured order.
                gc.R(adViewEventListener, appLovinAd, appLovinAdView, code)
            }
            16 -> {
                val host = receiver as ma
                val source = arg1 as la_2
                // partnerAdEvent is not cast, so any value, including null, is passed through to
                // ma.b.
                val partnerAdEvent = arg2
                val partnerWebViewListeners = arg3 as List<*>
                ma.b(host, source, partnerAdEvent, partnerWebViewListeners)
            }
            17 -> {
                val sdk = receiver as com.applovin.impl.sdk.j_2
                val url = arg1 as String
                val imageView = arg2 as ImageView
                val uri = arg3 as Uri
                // Only imageView and uri are passed to the call, although receiver and arg1 are
                // still cast and must have the stated types.
                ImageViewUtils.setAndDownscaleImageUri(imageView, uri)
            }
            18 -> {
                val host = receiver as tb_2
                val viewGroup = arg1 as ViewGroup
                val context = arg2 as Context
                val appLovinFullscreenAdViewObserver = arg3 as AppLovinFullscreenAdViewObserver
                // viewGroup is captured as arg1 but passed last, after context and the observer.
                tb_2.b(host, context, appLovinFullscreenAdViewObserver, viewGroup)
            }
            19 -> {
                val host = receiver as com.applovin.impl.v_2
                val entry = arg1 as com.applovin.impl.v_2.b
                val url = arg2 as String
                val value = arg3 as String
                // Passes host, entry and the two strings to v_2.a in captured order.
                com.applovin.impl.v_2.a(host, entry, url, value)
            }
            20 -> {
                val file = receiver as File
                val assetDownloadListener = arg1 as `BaseAdLoader$assetDownloadListener$1`
                val request = arg2 as DownloadRequest
                val adLoader = arg3 as BaseAdLoader
                // The File is the receiver here and becomes the helper's first argument, followed
                // by the listener, request and loader.
                `BaseAdLoader$assetDownloadListener$1`.a(file, assetDownloadListener, request, adLoader)
            }
            21 -> {
                val jsonObject = receiver as JSONObject
                val parsingHistogramReporterImpl = arg1 as DivParsingHistogramReporterImpl
                val string = arg2 as String
                val string2 = arg3 as String
                // The JSON object is the receiver and is passed first, followed by the reporter
                // and both strings.
                DivParsingHistogramReporterImpl.a(jsonObject, parsingHistogramReporterImpl, string, string2)
            }
            22 -> {
                val host = receiver as dk1
                val context = arg1 as Context
                val data = arg2 as ph
                val extra = arg3 as zo
                // Forwards host, context, data and extra to dk1.b in captured order.
                dk1.b(host, context, data, extra)
            }
            23 -> {
                val context = receiver as Context
                val data = arg1 as un0
                val entry = arg2 as mv0.a_2
                val host = arg3 as mv0
                // Context is the receiver and host is the last captured value, and that order is
                // kept in the call.
                mv0.b(context, data, entry, host)
            }
            24 -> {
                val host = receiver as ox0
                val inner = arg1 as ox0.a_2.a_3
                val data = arg2 as ed0
                val outer = arg3 as ox0.a_2
                // host is passed first, then inner, data and outer, matching the order they were
                // captured.
                ox0.a_2.a_3.b(host, inner, data, outer)
            }
            25 -> {
                val objectRef = receiver as Ref.ObjectRef<*>
                val host = arg1 as xx
                val s = arg2 as String
                val divImageDownloadCallback = arg3 as DivImageDownloadCallback
                // Kinds 25 and 26 share the first three values and differ only in the last: a
                // download callback here goes to e, an ImageView in the next branch goes to f.
                xx.e(objectRef, host, s, divImageDownloadCallback)
            }
            26 -> {
                val objectRef = receiver as Ref.ObjectRef<*>
                val host = arg1 as xx
                val s = arg2 as String
                val imageView = arg3 as ImageView
                xx.f(objectRef, host, s, imageView)
            }
            27 -> {
                val context = receiver as Context
                val sdkInitializationListener = arg1 as SdkInitializationListener
                val s = arg2 as String
                val jsonObject = arg3 as JSONObject
                // Forwards context, listener, string and JSON object to the SDK's static a in
                // captured order.
                InMobiSdk.a(context, sdkInitializationListener, s, jsonObject)
            }
            else -> {
                val ironSourceNativeAdAdapter = receiver as IronSourceNativeAdAdapter
                val jsonObject = arg1 as JSONObject
                val nativeAdSmashListener = arg2 as NativeAdSmashListener
                val instanceId = arg3 as String
                // Null is passed as the second argument, and the listener (arg2) and instanceId
                // (arg3) are swapped in the call.
                ironSourceNativeAdAdapter.loadNativeAdForBidding(jsonObject, null, instanceId, nativeAdSmashListener)
            }
        }
    }
}
