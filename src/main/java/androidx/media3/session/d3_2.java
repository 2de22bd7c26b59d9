/*
 * Runnable that bundles an action code, a boolean and four object arguments, and on run switches
 * on the code to one of several unrelated tasks. Code 0 builds a media notification and hands it
 * to the controller's executor as an e3_2. Code 1 loads media items into the session player and
 * handles a play-button action. Code 2 connects a controller that reached the session service to a
 * session, or else tells it it is disconnected. Code 5 builds and starts a search bar expand
 * animation. The other codes pass their fields unchanged to static helpers, so what each field
 * means depends wholly on the code.
 */
package androidx.media3.session;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.session.legacy.MediaSessionManager;

import com.applovin.impl.yp;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.ImmutableList;
import com.yandex.android.beacon.SendBeaconWorkerImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class d3_2 implements Runnable {
    public final int action;
    public final Object extra;
    public final Object extra2;
    public final boolean flag;
    public final Object target;
    public final Object value;

    public d3_2(Object target, Object value, Object extra, Object extra2, boolean flag, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
        this.flag = flag;
    }

    /**
     * Stores the same fields as the other constructor, with flag moved to third place.
     */
    public d3_2(Object target, Object value, boolean flag, Object extra, Object extra2, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                i3_2 mediaNotificationController = (i3_2) this.target;
                MediaSession mediaSession = (MediaSession) this.value;
                // The notification is built on the current thread by the controller's b, with the
                // controller's c and the callback from extra2. It is then delivered through
                // executor e, and flag is carried into e3_2 case 0.
                MediaNotification createNotification = mediaNotificationController.b.createNotification(mediaSession, (ImmutableList) this.extra, mediaNotificationController.c, (MediaNotification.Provider.Callback) this.extra2);
                mediaNotificationController.e.execute(new e3_2(mediaNotificationController, mediaSession, createNotification, this.flag, 0));
                return;
            case 1:
                c4 mediaSessionImpl = ((PlaybackResumptionCallback) this.target).f;
                u5_2.f(mediaSessionImpl.s, (MediaSession.MediaItemsWithStartPosition) this.value);
                Util.handlePlayButtonAction(mediaSessionImpl.s);
                // w is called only when flag is set, with the controller info from extra and the
                // commands from extra2.
                if (this.flag) {
                    mediaSessionImpl.w((MediaSession.ControllerInfo) this.extra, (Player.Commands) this.extra2);
                }
                return;
            case 2:
                MediaSessionManager.RemoteUserInfo remoteUserInfo = (MediaSessionManager.RemoteUserInfo) this.extra;
                g_2 controllerSpec = (g_2) this.extra2;
                u4_2 serviceConnector = (u4_2) this.target;
                IMediaController controller = (IMediaController) this.value;
                // The controller is taken out of f first, so it is dropped there even when no
                // session takes it.
                serviceConnector.f.remove(controller);
                // The controller is told it was disconnected unless a session took over the connection.
                boolean shouldDisconnect = true;
                try {
                    MediaSessionService mediaSessionService = (MediaSessionService) serviceConnector.b.get();
                    // The service is held through a weak reference; if it has been collected, the
                    // finally block still tells the controller it was disconnected.
                    if (mediaSessionService == null) {
                        return;
                    }
                    MediaSession.ControllerInfo controllerInfo = new MediaSession.ControllerInfo(remoteUserInfo, controllerSpec.a, controllerSpec.b, this.flag, new l5_2(controller), controllerSpec.e);
                    try {
                        MediaSession session = mediaSessionService.onGetSession(controllerInfo);
                        if (session == null) {
                            return;
                        }
                        mediaSessionService.addSession(session);
                        // The flag is cleared after addSession and before the hand-off. As a
                        // result, an exception from onGetSession or addSession ends in a
                        // disconnect, while one from handleControllerConnectionFromService is only
                        // logged.
                        shouldDisconnect = false;
                        session.handleControllerConnectionFromService(controller, controllerInfo);
                    } catch (Exception e) {
                        Log.w("MSessionService", "Failed to add a session to session service", e);
                    }
                } finally {
                    if (shouldDisconnect) {
                        try {
                            // A failure to reach the controller here is swallowed, because the
                            // connection is being given up anyway.
                            controller.onDisconnected(0);
                        } catch (RemoteException ignored) {
                        }
                    }
                }
                return;
            case 3:
                // Codes 3 and 4 and the default case do no work here; they cast the fields to a
                // helper's parameter types and call it.
                com.inmobi.media.h2_2.a((String) this.target, (Map) this.value, this.flag, (com.inmobi.media.d5_2) this.extra, (com.inmobi.media.w1_2) this.extra2);
                return;
            case 4:
                yp.d((WeakReference) this.target, (com.applovin.impl.sdk.ad.b) this.value, (com.applovin.impl.sdk.j_2) this.extra, (Context) this.extra2, this.flag);
                return;
            case 5:
                com.google.android.material.search.g_2 animationHelper = (com.google.android.material.search.g_2) this.target;
                AnimatorSet animatorSet = new AnimatorSet();
                SearchBar searchBar = (SearchBar) this.value;
                // All children except the center view fade from alpha 1 to 0, and a second
                // listener built from extra's view follows the same values.
                List<View> children = ViewUtils.getChildren(searchBar);
                if (searchBar.getCenterView() != null) {
                    children.remove(searchBar.getCenterView());
                }
                ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                fadeAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));
                fadeAnimator.addUpdateListener(new com.google.android.material.search.c_2((View) this.extra, 0));
                fadeAnimator.setDuration(75L);
                fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                // The two animations run one after the other: a 75 ms linear fade, then the 300 ms
                // expand animation from g_2.a for the search bar, the view in extra and the app
                // bar layout, 375 ms in total.
                animatorSet.playSequentially(fadeAnimator, com.google.android.material.search.g_2.a(searchBar, (View) this.extra, (AppBarLayout) this.extra2).setDuration(300L).addListener(new com.google.android.material.search.f_2(animationHelper, searchBar, 0)).getExpandAnimator());
                animatorSet.addListener(new com.google.android.material.search.e_2(animationHelper, 0));
                Iterator it = animationHelper.b.iterator();
                while (it.hasNext()) {
                    animatorSet.addListener((AnimatorListenerAdapter) it.next());
                }
                // AnimatorSet.setDuration applies to every child animation, so with flag set both
                // phases jump straight to their end values.
                if (this.flag) {
                    animatorSet.setDuration(0L);
                }
                animatorSet.start();
                // The started set is kept in the helper's field i.
                animationHelper.i = animatorSet;
                return;
            default:
                // The default case covers code 6 and every code above it, as well as any negative
                // code.
                SendBeaconWorkerImpl.a((SendBeaconWorkerImpl) this.target, (Uri) this.value, (Map) this.extra, (JSONObject) this.extra2, this.flag);
                return;
        }
    }
}
