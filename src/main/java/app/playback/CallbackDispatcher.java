/*
 * Adapts many callback and functional interfaces to a single class: each instance holds a target
 * object and an int mode, and each interface method casts target to the type that method expects
 * and forwards the call to it. Methods that implement more than one behaviour switch on mode to
 * choose the branch, so the caller must pair mode and target with the method that will be called;
 * a mismatched target fails with ClassCastException at the cast. Both fields are final, but
 * attachCompleter and b change the state of the objects they receive. The IO functional
 * combinators pass this to PredicateUtils or FunctionUtils helpers.
 */
package app.playback;

import io.functions.FunctionUtils;
import io.functions.PredicateUtils;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.k0_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.v_2;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;
import androidx.media3.session.a6_2;
import androidx.media3.session.c3;
import androidx.media3.session.c4;
import androidx.media3.session.f6;
import androidx.media3.session.j_2;
import androidx.media3.session.m5;
import androidx.media3.session.n2_2;
import androidx.media3.session.p5_2;
import androidx.media3.session.q5_2;
import androidx.media3.session.u5_2;
import androidx.media3.session.v1;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;

public final class CallbackDispatcher implements IOPredicate, IOFunction, CallbackToFutureAdapter.Resolver, SharedElementCallback.OnSharedElementsReadyListener, InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, v_2, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer, n2_2, p5_2, m5 {
    /**
     * The object each callback casts and forwards to; the type it must have depends on which
     * interface method is called and, for switching methods, on mode.
     */
    public final Object target;
    /**
     * Selects the branch in switching methods: accept uses 21 to 23, b uses 24, d uses 27, test
     * uses 1, and invoke(Object) uses 7 and 9 to 12; any other value takes that method's default
     * branch.
     */
    public final int mode;

    public CallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int a(Object o) {
        // target must be a Format and o a MediaCodecInfo; 1 when the codec supports the format.
        return ((MediaCodecInfo) o).isFormatFunctionallySupported((Format) this.target) ? 1 : 0;
    }

    @Override
    public void accept(Object o) {
        // Mode 22 adds o to a builder target, mode 23 tells listener o that the target controller
        // disconnected, mode 21 always throws, and any other mode sets target as the video surface
        // on o.
        switch (mode) {
            case 21: {
                throw new UnsupportedOperationException("SubtitleExtractor keeps its sample list private");
            }
            case 22: {
                ((ImmutableList.Builder) target).add((CuesWithTiming) o);
                return;
            }
            case 23: {
                MediaController controller = (MediaController) target;
                ((MediaController.Listener) o).onDisconnected(controller);
                return;
            }
            default: {
                ((a6_2) o).setVideoSurface((Surface) target);
            }
        }
    }

    @Override
    public IOPredicate and(IOPredicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    /**
     * Like the other combinator overrides in this class, this builds the combined function from
     * this instance, so the mode-dependent apply or accept runs inside it.
     */
    @Override
    public IOConsumer andThen(java.util.function.Consumer consumer) {
        return FunctionUtils.andThenConsumer(this, consumer);
    }

    @Override
    public Object apply(Object o) throws IOException {
        // Registers o as a close handler on the target stream and returns whatever onClose
        // returns.
        return ((IOBaseStream) target).onClose((IORunnable) o);
    }

    @Override
    public Function asFunction() {
        return FunctionUtils.asFunction(this);
    }

    @Override
    public Predicate asPredicate() {
        switch (mode) {
            case 1: {
                return PredicateUtils.asPredicate(this);
            }
            default: {
                return PredicateUtils.asPredicate(this);
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        // The switch has only a default branch, so mode is ignored here.
        switch (mode) {
            default: {
                androidx.browser.trusted.b holder = (androidx.browser.trusted.b) target;
                int state = holder.d;
                // State 0 queues the completer, state 1 completes it with the connection, the rest fail.
                switch (state) {
                    default: {
                        throw new IllegalStateException("Connection state is invalid");
                    }
                    case 0: {
                        holder.g.add(completer);
                        break;
                    }
                    case 1: {
                        TrustedWebActivityServiceConnection connection = holder.f;
                        if (connection != null) {
                            completer.set(connection);
                            break;
                        }

                        throw new IllegalStateException("ConnectionHolder state is incorrect.");
                    }
                    case 2: {
                        throw new IllegalStateException("Service has been disconnected.");
                    }
                    case 3: {
                        // State 3 rethrows the exception stored in holder.h, which fails the
                        // future with it.
                        throw holder.h;
                    }
                }
                // Reached only from states 0 and 1; CallbackToFutureAdapter uses the returned
                // object as a debug label for the future.
                return "ConnectionHolder, state = " + holder.d;
            }
        }
    }

    @Override
    public void b(v1 controller) {
        // Mode 24 applies a connection result from target to the controller; any other mode
        // applies target as a possible state update.
        switch (mode) {
            case 24: {
                // A non-null A means a result was already applied, so a second result is logged
                // and rejected through A().release() instead of overwriting the fields.
                if (controller.A != null) {
                    Log.e("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.A().release();
                } else {
                    // Copy the connection result into the controller before accepting it.
                    j_2 result = (j_2) target;
                    controller.A = result.c;
                    controller.p = result.d;
                    controller.s = result.e;
                    controller.t = result.f;
                    controller.u_2 = result.g;
                    // v is computed from t and u_2, so those two must be assigned first; r is then
                    // derived from q, s and that v.
                    Player.Commands commands = controller.v = v1.t(controller.t, controller.u_2);
                    controller.q = result.k;
                    controller.r = v1.copyWithUnavailableButtonsDisabled(controller.q, controller.s, commands);
                    controller.o = result.j;
                    // Linking controller.g to the binder's death must succeed before acceptance;
                    // on RemoteException the controller is released and returns without building
                    // l, setting F or calling notifyAccepted.
                    try {
                        result.c.asBinder().linkToDeath(controller.g, 0);
                    } catch (RemoteException e) {
                        controller.A().release();
                        return;
                    }
                    SessionToken token = controller.e;
                    int uid = token.getUid();
                    String packageName = token.getPackageName();
                    IMediaSession sessionBinder = result.c;
                    Bundle tokenExtras = result.h;
                    int libraryVersion = result.a;
                    int sessionInterfaceVersion = result.b;
                    // The new token combines uid and package name from the controller's existing
                    // SessionToken with the library and interface versions, binder and extras from
                    // the result.
                    controller.l = v1.createSessionToken(uid, 0, libraryVersion, sessionInterfaceVersion, packageName, sessionBinder, tokenExtras);
                    controller.F = result.i;
                    // notifyAccepted runs last, after every field including l and F is set.
                    controller.notifyAccepted();
                }
                return;
            }
            default: {
                // An update is applied only while connected and while controller.k is empty. It
                // must also have a strictly larger c than the current one and pass u5_2.a, so with
                // current c of 100, an update at 150 can replace it and one at 100 is dropped.
                if (controller.isConnected() && controller.k.isEmpty()) {
                    f6 current = controller.o.c;
                    long time = current.c;
                    f6 update = (f6) target;
                    if (time < update.c && u5_2.a(update, current)) {
                        controller.o = controller.o.f((f6) target);
                    }
                }
            }
        }
    }

    @Override
    public void c(a6_2 player, MediaSession.ControllerInfo info) {
        // The ControllerInfo argument is not used; only the player reaches the target consumer.
        Consumer consumer = (Consumer) target;
        consumer.accept(player);
    }

    @Override
    public IOFunction compose(Function function) {
        return FunctionUtils.composeFunction(this, function);
    }

    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Always throws, whatever the arguments or mode.
        throw new UnsupportedOperationException("DefaultTrackSelector keeps its track infos private");
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Wraps the single definition in a one-element array for the target factory, passes null
        // for the remaining arguments and returns the first selection.
        return ((RandomTrackSelection.Factory) target).createTrackSelections(new ExoTrackSelection.Definition[] {definition}, null, null, null)[0];
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call builds a new adapter around the target ExtractorsFactory; playerId is not
        // used.
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }

    @Override
    public ListenableFuture d(c4 mediaSession, MediaSession.ControllerInfo controller, int seq) {
        // Mode 27 hands controller and the target LibraryParams to the c3 session; any other mode
        // runs target as an m5 callback.
        switch (mode) {
            case 27: {
                return ((c3) mediaSession).M(controller, (MediaLibraryService.LibraryParams) target);
            }
            default: {
                ListenableFuture<Void> future;
                // When mediaSession.o() is true, target is not run and no result is sent; both
                // branches return an already completed void future.
                if (mediaSession.o()) {
                    future = Futures.immediateVoidFuture();
                } else {
                    a6_2 player = mediaSession.s;
                    ((m5) target).c(player, controller);
                    // The success result goes to q5_2.j with controller and seq only after target
                    // has run.
                    SessionResult result = new SessionResult(SessionResult.RESULT_SUCCESS);
                    q5_2.j(controller, seq, result);
                    future = Futures.immediateVoidFuture();
                }
                return future;
            }
        }
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) target, new Player.Events(flagSet));
    }

    @Override
    public IOPredicate negate() {
        switch (mode) {
            case 1: {
                return PredicateUtils.negate(this);
            }
            default: {
                return PredicateUtils.negate(this);
            }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Permission is requested only on API 25 and above and only when the read-grant flag is
        // set; if the request throws, the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform revokes the grant once its content info is collected, so the payload holds it.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo.unwrap());
        }
        // The content URI becomes the single item of a ClipData described by the content's
        // description.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        // performReceiveContent returns the part of the content the view did not handle, so true
        // means the target view consumed all of it.
        return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.getLinkUri()).setExtras(opts).build()) == null;
    }

    @Override
    public void onProgress(long requestLength, long bytesAlreadyCached, long newBytesCached) {
        // Always throws, whatever the arguments or mode.
        throw new UnsupportedOperationException("ProgressiveDownloader keeps its progress listener private");
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Always throws, whatever the arguments or mode.
        throw new UnsupportedOperationException("DownloadManager keeps its requirements handling private");
    }

    @Override
    public void onSharedElementsReady() {
        // target must be the platform android.app listener, not the androidx one this class
        // implements.
        android.app.SharedElementCallback.OnSharedElementsReadyListener listener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) target;
        listener.onSharedElementsReady();
    }

    @Override
    public IOPredicate or(IOPredicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public boolean test(Object value) throws IOException {
        switch (mode) {
            case 1: {
                // Mode 1 needs target to be an IOPredicate; every other mode passes target as it
                // is to PredicateUtils.objectsEqual.
                return PredicateUtils.testNegated((IOPredicate) target, value);
            }
            default: {
                return PredicateUtils.objectsEqual(target, value);
            }
        }
    }

    public long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a FLAC sample number using the target stream
        // metadata.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return FunctionUtils.andThenIOConsumer(this, consumer);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return FunctionUtils.composeIOFunction(this, function);
    }

    @Override
    public void invoke(Object listener) {
        // Any mode other than 7 and 9 to 12 reaches the default branch, which needs target to be a
        // DeviceInfo.
        switch (mode) {
            default: {
                ((Player.Listener) listener).onDeviceInfoChanged((DeviceInfo) target);
                return;
            }
            case 7: {
                ((Player.Listener) listener).onTracksChanged((Tracks) target);
                return;
            }
            case 9: {
                ((Player.Listener) listener).onCues((CueGroup) target);
                return;
            }
            case 10: {
                ((Player.Listener) listener).onMediaMetadataChanged(((k0_2) target).b.S);
                return;
            }
            case 11: {
                ((Player.Listener) listener).onMetadata((Metadata) target);
                return;
            }
            case 12: {
                ((Player.Listener) listener).onVideoSizeChanged((VideoSize) target);
                return;
            }
        }
    }

    @Override
    public IOFunction andThen(Function afterFunction) {
        return FunctionUtils.andThenFunction(this, afterFunction);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return FunctionUtils.composeSupplier(this, supplier);
    }

    @Override
    public IOFunction andThen(IOFunction after) {
        return FunctionUtils.andThenIOFunction(this, after);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return FunctionUtils.composeIOSupplier(this, supplier);
    }

}
