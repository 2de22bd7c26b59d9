/*
 * Bundles many unrelated callbacks into one class: the constructor stores a captured object c and
 * an int kind, and each interface method casts c to the type it expects and forwards to it.
 * Methods serving several interfaces switch on kind to pick the cast and the action, so the kind
 * given at construction must match the method that will be called, or the cast fails with
 * ClassCastException. The longest path posts a gzip-compressed JSON batch over HTTP and maps the
 * outcome to a status, an optional redirect URL and a wait time. Checked exceptions from
 * interfaces that cannot declare them leave unwrapped through sneakyThrow.
 */
package androidx.media3.session;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.arch.core.util.Function;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.vungle.ads.BannerView;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.mobile.ads.impl.oj;
import com.yandex.mobile.ads.impl.sg1;

import util.PendingBroadcast;

import io.reactivex.functions.Predicate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.attribute.FileAttribute;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/* Shared callback whose behaviour is selected by kind; c holds the captured target. */
public final class k5_2 implements p5_2, androidx.mediarouter.media.t_2, SupportSQLiteOpenHelper.Factory, Function, com.google.android.datatransport.runtime.retries.Function, SynchronizationGuard.CriticalSection, com.google.android.datatransport.runtime.scheduling.persistence.k_2, com.google.android.datatransport.runtime.scheduling.persistence.m_2, AccessibilityViewCommand, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, com.google.common.io.t0_2, Predicate, Deferred.DeferredHandler, Continuation, OnCompleteListener, sg1.b, oj.a_2, ImpressionTracker.ImpressionListener {
    /**
     * Selects the branch in the methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Its runtime type must fit the cast made by whichever method and kind branch runs; nothing
     * checks it before that cast.
     */
    public final Object c;

    /**
     * Stores both values as given; a target that does not fit the kind is only noticed when a
     * callback casts c.
     */
    public k5_2(Object target, int kind) {
        this.kind = kind;
        this.c = target;
    }

    @Override
    public final void a(long contentLength, long bytesDownloaded, long newBytes) {
        // Passes the three progress counters unchanged, in the same order, to the static helper
        // along with the captured object; kind is ignored.
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.c, contentLength, bytesDownloaded, newBytes);
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Every case runs inside the outer try, so checked exceptions from HTTP I/O and
            // encoding leave through sneakyThrow without being wrapped.
            switch (this.kind) {
                case 3:
                    throw new UnsupportedOperationException("AppLovin keeps this step private");
                case 4: {
                    // For kind 4, obj is the request carrying the target URL (a), the payload (b)
                    // and an optional API key (c), and c is the backend holding the encoder (a)
                    // and the read timeout (g).
                    com.google.android.datatransport.cct.a_2 request = (com.google.android.datatransport.cct.a_2) obj;
                    com.google.android.datatransport.cct.c_2 backend = (com.google.android.datatransport.cct.c_2) this.c;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend in milliseconds.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 come back below as a status
                    // plus the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
                    // These headers declare a gzip-compressed JSON body and accept gzip back,
                    // matching the GZIPOutputStream below and the decoding choice when the
                    // response is read.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // When the request has no key, the header is left out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream before the connection stream,
                    // which completes the compressed body before the response code is requested.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new com.google.android.datatransport.cct.b(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new com.google.android.datatransport.cct.b(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // new URL throws MalformedURLException if the Location header is missing or
                    // malformed, and that exception escapes through sneakyThrow instead of
                    // becoming a status.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new com.google.android.datatransport.cct.b(responseCode, new URL(location), 0L);
                    }
                    // Any other code that is not 200, such as 404 or 503, returns the code alone
                    // with zero wait, and the body is never read.
                    if (responseCode != 200) {
                        return new com.google.android.datatransport.cct.b(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only nextRequestWaitMillis is kept from the parsed JSON; for example, a
                        // reply asking for a 60000 ms wait yields (200, null, 60000).
                        long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                        return new com.google.android.datatransport.cct.b(responseCode, null, nextRequestWaitMillis);
                    }
                }
                default:
                    Cursor cursor = (Cursor) obj;
                    throw new UnsupportedOperationException("SQLiteEventStore keeps this step private");
            }
        } catch (Throwable thrown) {
            // apply cannot declare IOException, so everything thrown in the switch is rethrown
            // here as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the dynamic group route update unchanged to the g member of the x_2 held in c.
     */
    @Override
    public final void b(MediaRouteProvider.DynamicGroupRouteController dynamicGroupRouteController, MediaRouteDescriptor mediaRouteDescriptor, Collection collection) {
        ((androidx.mediarouter.media.x_2) this.c).g.g(dynamicGroupRouteController, mediaRouteDescriptor, collection);
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The incoming configuration's context is replaced by the Context in c, and only its name
        // and callback are copied. noBackupDirectory puts the database under the no-backup
        // directory. allowDataLossOnRecovery lets the framework delete and recreate a database it
        // can't open.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder((Context) this.c);
        return new FrameworkSQLiteOpenHelperFactory().create(builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }

    @Override
    public final ListenableFuture d(c4 sessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The int parameter is unused. The Rating captured in c goes to the session callback's
        // onSetRating with the controller info converted by z. checkNotNull turns a null future
        // into a NullPointerException instead of returning it.
        MediaSession mediaSession = sessionImpl.k;
        MediaSession.ControllerInfo callbackInfo = sessionImpl.z(controllerInfo);
        return Assertions.checkNotNull(sessionImpl.e.onSetRating(mediaSession, callbackInfo, (Rating) this.c), "Callback.onSetRating must return non-null future");
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the synchronization guard. Kind 5 cleans up the event store, 6 loads client
        // metrics, and the default schedules contexts through WorkInitializer and returns null.
        switch (this.kind) {
            case 5:
                return ((EventStore) this.c).cleanUp();
            case 6:
                return ((ClientHealthMetricsStore) this.c).loadClientMetrics();
            case 7:
                throw new UnsupportedOperationException("Uploader keeps this step private");
            default:
                ((WorkInitializer) this.c).ensureContextsScheduled();
                return null;
        }
    }

    @Override // com.google.common.io.t0_2
    public final FileAttribute get() throws IOException {
        // Kind 18 returns the captured FileAttribute. Every other kind treats c as the IOException
        // from a failed user lookup and throws a new IOException with it as the cause, so c must
        // be an IOException there.
        switch (this.kind) {
            case 18:
                return (FileAttribute) this.c;
            default:
                throw new IOException("Could not find user", (IOException) this.c);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Runs once the deferred provider becomes available, handing it with the connector in c to
        // the connector's static helper.
        ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.c, provider);
    }

    /**
     * Starts the Animator in c when the view's animation ends, chaining the second animation after
     * the first.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((Animator) this.c).start();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The task's outcome is ignored; only completion matters. Kind 24 hands the Intent in c to
        // x_2.a. Kind 25 completes the b task source of c with null; trySetResult does not throw
        // if that source is already complete. Any other kind cancels the ScheduledFuture in c
        // without interrupting it.
        switch (this.kind) {
            case 24:
                com.google.firebase.messaging.x_2.a((Intent) this.c);
                return;
            case 25:
                ((com.google.firebase.messaging.z) this.c).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.c).cancel(false);
                return;
        }
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        // Forwards the impression of the given view to the banner held in c.
        BannerView.a((BannerView) this.c, view);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Kind 15 makes the SearchBar focusable in touch mode only while touch exploration is on.
        switch (this.kind) {
            case 15:
                ((SearchBar) this.c).setFocusableInTouchMode(enabled);
                return;
            default:
                com.google.android.material.textfield.j_2 delegate = (com.google.android.material.textfield.j_2) this.c;
                AutoCompleteTextView textView = delegate.h;
                // Nothing changes when the delegate has no AutoCompleteTextView yet or when
                // PendingBroadcast.isEditable reports it editable.
                if (textView != null && !PendingBroadcast.isEditable(textView)) {
                    // 2 and 1 are ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES. The d view
                    // is hidden from accessibility services while touch exploration is on and
                    // exposed while it is off.
                    int importance = enabled ? 2 : 1;
                    ViewCompat.setImportantForAccessibility(delegate.d, importance);
                    return;
                }
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The arguments are ignored. The result is performClick's, which is true only when a click
        // listener handled the click.
        return ((BottomSheetDragHandleView) this.c).performClick();
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Kind 13 expects a MaskableFrameLayout in c; every other kind expects a NavigationView.
        // Both draw their children the same way onto the canvas provided.
        switch (this.kind) {
            case 13:
                drawChildren((MaskableFrameLayout) this.c, canvas);
                return;
            default:
                drawChildren((NavigationView) this.c, canvas);
                return;
        }
    }

    // The layout's own dispatchDraw, clipped by its caller: each shown child at its place.
    private static void drawChildren(ViewGroup group, Canvas canvas) {
        // The child count is read again on every pass, so adding or removing children during
        // drawing changes the loop.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // GONE and INVISIBLE children are skipped.
            if (child.getVisibility() == View.VISIBLE) {
                // Saving and restoring around each child keeps its translation and matrix from
                // leaking into the next child.
                int saveCount = canvas.save();
                // Subtracting the scroll offset moves the child into the visible area; for
                // example, a child at left 100 with scrollX 40 is drawn at x 60.
                canvas.translate(child.getLeft() - group.getScrollX(), child.getTop() - group.getScrollY());
                // Applies the child's own transform, such as translation, rotation and scale, once
                // the canvas is at the child's origin.
                canvas.concat(child.getMatrix());
                child.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Kind 20 filters fetched campaign responses through CampaignCacheClient.c, and any other
        // kind filters each campaign's content through InAppMessageStreamManager.r. Their boolean
        // decides whether the item passes.
        switch (this.kind) {
            case 20:
                return CampaignCacheClient.c((CampaignCacheClient) this.c, (FetchEligibleCampaignsResponse) obj);
            default:
                return InAppMessageStreamManager.r((InAppMessageStreamManager) this.c, (CampaignProto.ThickContent) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            ((com.google.firebase.messaging.k_2) this.c).getClass();
            // getResult(IOException.class) rethrows a task's IOException as it is; other failures
            // surface as RuntimeExecutionException.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle != null) {
                // The first key that is present wins: registration_id, then unregistered. Only
                // when both are missing is the error examined.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    String string2 = bundle.getString("unregistered");
                    if (string2 == null) {
                        String string3 = bundle.getString("error");
                        // "RST" becomes INSTANCE_ID_RESET. A bundle with no error either is logged
                        // with a stack trace and reported as SERVICE_NOT_AVAILABLE. Any other
                        // error text becomes the exception's message.
                        if ("RST".equals(string3)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string3 == null) {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        throw new IOException(string3);
                    }
                    return string2;
                }
                return string;
            }
            // A null bundle is also reported as SERVICE_NOT_AVAILABLE.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(sg1 source, int state) {
        // Forwards the source and its new state unchanged to the static helper along with the
        // object in c.
        com.monetization.ads.exo.offline.c_2.b((com.monetization.ads.exo.offline.c_2) this.c, source, state);
    }

    @Override
    public final Object a() {
        // Kind 10 begins a transaction on the given database. Every other kind opens the writable database from
        // the o_2 held in c.
        switch (this.kind) {
            case 10:
                ((SQLiteDatabase) this.c).beginTransaction();
                return null;
            default:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.o_2) this.c).getWritableDatabase();
        }
    }

    /* Rethrows a checked exception from a method whose interface does not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the method never returns.
        throw (T) thrown;
    }
}
