/*
 * Bundles a deferred call into a single Runnable class. The constructor stores an untyped target,
 * two untyped arguments and a kind code, and run() casts them to the types the chosen case expects
 * before making exactly one call. Nothing is checked when the object is built, so pairing a kind
 * with objects of the wrong types shows up only as a ClassCastException when run() executes, on
 * whatever thread it was posted to. What target, firstArg and secondArg mean varies by case: case
 * 17 treats target as a String, and the default case treats it as a String array.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.media3.common.util.Util;

import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.EnhancedIntentService;
import com.inmobi.media.yc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.o9_2;
import com.onesignal.common.AndroidUtils;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.ActivityLifecycleHandlerBase;
import com.onesignal.core.internal.application.impl.ApplicationService;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.div.state.DivStateCacheImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import lantevik.online.live.utils.purchases.BillingConnector;
import lantevik.online.live.utils.purchases.enums.ProductType;

import transport.PayloadSender;
import transport.Transport;
import transport.TransportConnector;

import org.json.JSONObject;

// Runs one of several deferred calls; kind selects which target and arguments are used.
public final class DispatchRunnable implements Runnable {

    /**
     * Cases 0 to 23 are explicit; every other value, negatives included, falls through to the
     * permission-result call in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    /**
     * Some cases use these slots differently: case 9 reads secondArg as a second
     * ApplicationService, case 18 stores secondArg as the future's result, and the default branch
     * reads secondArg as the activity.
     */
    public final Object secondArg;

    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: yc.b((InMobiUnifiedIdInterface) target, (JSONObject) firstArg, (Error) secondArg); return;
            case 1: com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (String) firstArg, (String) secondArg); return;
            // The middle boolean is always false here; it is not taken from any field.
            case 2: ((com.applovin.impl.sdk.network.b) target).a((d) firstArg, false, (AppLovinPostbackListener) secondArg); return;
            case 3: DeveloperListenerManager.a((com.google.firebase.inappmessaging.internal.i_2) target, (InAppMessage) firstArg, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) secondArg); return;
            case 4: DeveloperListenerManager.b((com.google.firebase.inappmessaging.internal.g_2) target, (InAppMessage) firstArg, (Action) secondArg); return;
            // The finally block completes the task with null even if handleIntent throws, so
            // anything waiting on the task is released; the exception itself still propagates out
            // of run().
            case 5: try { ((EnhancedIntentService) target).handleIntent((Intent) firstArg); } finally { ((TaskCompletionSource) secondArg).setResult(null); } return;
            case 6: o9_2.O((o9_2) target, (AdapterNativeAdData) firstArg, (AdapterNativeAdViewBinder) secondArg); return;
            case 7: com.monetization.ads.exo.drm.f_2.a_2.d((com.monetization.ads.exo.drm.f_2.a_2) target, (com.monetization.ads.exo.drm.f_2) firstArg, (Exception) secondArg); return;
            case 8: com.monetization.ads.mediation.banner.d_2.b((com.monetization.ads.mediation.banner.d_2) target, (View) firstArg, (com.monetization.ads.mediation.banner.d_2.a_2) secondArg); return;
            case 9: {
                // The SDK's own handler class is package-private: the same steps through public API.
                ApplicationService service = (ApplicationService) target;
                Runnable runnable = (Runnable) firstArg;
                // Registers a handler that fires once; the runnable does not run here but inside
                // onActivityAvailable.
                service.addActivityLifecycleHandler(new ActivityLifecycleHandlerBase() {
                    @Override
                    public void onActivityAvailable(Activity activity) {
                        // Removing the handler before anything else keeps the runnable from
                        // running again for later activities.
                        service.removeActivityLifecycleHandler(this);
                        // A fully ready activity runs the runnable at once; otherwise the activity
                        // and runnable are handed to decorViewReady on the service passed as
                        // secondArg.
                        if (AndroidUtils.INSTANCE.isActivityFullyReady(activity)) runnable.run();
                        else ((ApplicationService) secondArg).decorViewReady(activity, runnable);
                    }
                });
                return;
            }
            case 10: LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) firstArg, (String) secondArg); return;
            case 11: SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) firstArg, (String) secondArg); return;
            case 12: WebView.a((WebView) target, (String) firstArg, (ValueCallback) secondArg); return;
            case 13: AssetDownloader.a((AssetDownloader) target, (DownloadRequest) firstArg, (AssetDownloadListener) secondArg); return;
            case 14: BaseAdLoader$assetDownloadListener$1.b((DownloadRequest) target, (BaseAdLoader) firstArg, (AssetDownloadListener.DownloadError) secondArg); return;
            case 15: DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) target, (Throwable) firstArg, (Placement) secondArg); return;
            case 16: DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) target, (Placement) firstArg, (Response) secondArg); return;
            case 17: ImageLoader.a((String) target, (ImageLoader) firstArg, (Function1) secondArg); return;
            // A cancelled future is left untouched and the runnable is skipped. If the runnable
            // throws anything, even an Error, the future fails with it and set is never reached,
            // so this case completes the future at most once.
            case 18: { SettableFuture future = (SettableFuture) target; try { if (!future.isCancelled()) { ((Runnable) firstArg).run(); future.set(secondArg); } } catch (Throwable e) { future.setException(e); } return; }
            // The firstArg future takes on the outcome of target transformed by secondArg, so it
            // completes only when that transformed future does.
            case 19: ((SettableFuture) firstArg).setFuture(Util.transformFutureAsync((ListenableFuture) target, (AsyncFunction) secondArg)); return;
            // The listener field is read at run time, so the call reaches whatever listener the
            // connector holds when this executes.
            case 20: ((TransportConnector) target).listener.onTransportReady((String) firstArg, (Transport) secondArg); return;
            case 21: {
                PayloadSender sender = (PayloadSender) target;
                byte[] payload = (byte[]) firstArg;
                List failedEvents = (List) secondArg;
                try {
                    // A write failure is caught and not rethrown, so run() returns normally;
                    // failedEvents reaches the listener exactly as it was passed in.
                    sender.output.write(payload);
                } catch (Exception exception) {
                    // Failures are reported only while the owner is still open.
                    if (!sender.owner.closed) sender.owner.listener.onSendingFailed(failedEvents, exception);
                }
                return;
            }
            case 22: BillingConnector.notifyPurchasedProductsFetched((BillingConnector) target, (ProductType) firstArg, (ArrayList) secondArg); return;
            case 23: DivStateCacheImpl.a((DivStateCacheImpl) target, (String) firstArg, (String) secondArg); return;
            // The permissions array comes from target and the results from firstArg, paired with
            // the fixed request code that the activity defines.
            default: ((PermissionsActivity) secondArg).onRequestPermissionsResult(PermissionsActivity.ONESIGNAL_PERMISSION_REQUEST_CODE, (String[]) target, (int[]) firstArg); return;
        }
    }
}
