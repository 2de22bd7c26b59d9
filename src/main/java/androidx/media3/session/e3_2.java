/*
 * Runnable holding an action code, a boolean and three object arguments, and switching on the code
 * when run. Code 0 delivers a built notification through i3_2's d. Code 1 loads items into the
 * session player, prepares or rewinds it as needed, plays it if asked, and reports the commands it
 * used through w. The other codes only pass their fields to static helpers or to an event-tracking
 * call. Three constructors differ only in argument order, and a fourth always sets the code to 1.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

import com.applovin.impl.gc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.e9;
import com.inmobi.media.f9_2;
import com.inmobi.media.h9_2;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class e3_2 implements Runnable {
    public final int actionType;
    public final boolean flag;
    public final Object target;
    public final Object value;
    public final Object extra;

    public e3_2(Object target, Object value, Object extra, boolean flag, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }

    public e3_2(Object target, boolean flag, Object value, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
    }

    public e3_2(boolean flag, Object target, Object value, Object extra, int actionType) {
        this.actionType = actionType;
        this.flag = flag;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Always builds the code 1 task, with the holder as target, the items as value and the
     * controller info as extra.
     */
    public e3_2(j4_2 controllerSessionHolder, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo) {
        this.actionType = 1;
        this.target = controllerSessionHolder;
        this.value = mediaItemsWithStartPosition;
        this.flag = flag;
        this.extra = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                ((i3_2) this.target).d((MediaSession) this.value, (MediaNotification) this.extra, this.flag);
                return;
            case 1:
                j4_2 controllerSessionHolder = (j4_2) this.target;
                // The player is reached through the holder's d and then its b, so both must be set
                // when this runs.
                r4_2 sessionHandle = controllerSessionHolder.d;
                a6_2 controllerPlayer = sessionHandle.b.s;
                // The items are applied before the state check, so prepare or
                // seekToDefaultPosition acts on the new items.
                u5_2.f(controllerPlayer, (MediaSession.MediaItemsWithStartPosition) this.value);
                int playbackState = controllerPlayer.getPlaybackState();
                // Example: an idle player with the prepare command is prepared, and an ended
                // player with the seek command returns to its default position. A buffering or
                // ready player is left as it is, and a missing command skips that step.
                if (playbackState == Player.STATE_IDLE) {
                    if (controllerPlayer.isCommandAvailable(Player.COMMAND_PREPARE)) {
                        controllerPlayer.prepare();
                    }
                } else if (playbackState == Player.STATE_ENDED && controllerPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                    controllerPlayer.seekToDefaultPosition();
                }
                // Plays only when flag is set and COMMAND_PLAY_PAUSE is available.
                if (this.flag && controllerPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    controllerPlayer.play();
                }
                Player.Commands.Builder builder = new Player.Commands.Builder();
                // The command set passed to w always holds COMMAND_SET_MEDIA_ITEM and COMMAND_PREPARE,
                // and holds COMMAND_PLAY_PAUSE only when flag is set.
                builder.addAll(Player.COMMAND_SET_MEDIA_ITEM, Player.COMMAND_PREPARE);
                builder.addIf(Player.COMMAND_PLAY_PAUSE, this.flag);
                // The controller info is taken from extra.
                sessionHandle.b.w((MediaSession.ControllerInfo) this.extra, builder.build());
                return;
            case 2:
                e9.a((f9_2) this.target, this.flag, (e9) this.value, (h9_2) this.extra);
                return;
            case 3:
                gc.z(this.flag, (MaxNativeAdListener) this.target, (String) this.value, (MaxError) this.extra);
                return;
            case 4:
                gc.Q(this.flag, (MaxAdListener) this.target, (MaxAd) this.value, (MaxReward) this.extra);
                return;
            case 5:
                gc.E(this.flag, (MaxAdListener) this.target, (String) this.value, (MaxError) this.extra);
                return;
            case 6:
                gc.s(this.flag, (MaxAdListener) this.target, (MaxAd) this.value, (MaxError) this.extra);
                return;
            case 7:
                gc.r(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.value, (MaxAd) this.extra);
                return;
            case 8:
                gc.x(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.value, (MaxAd) this.extra);
                return;
            case 9:
                ((EventServiceImpl) this.target).trackEvent(String.valueOf(this.value), (Map) this.extra);
                return;
            // Covers code 10 and any other code not listed.
            default:
                MRAIDPresenter.b((MRAIDPresenter) this.target, this.flag, (String) this.value, (String) this.extra);
                return;
        }
    }
}
