/*
 * Runnable that carries one object and one int and, when run, casts the object to the type its
 * mode expects and applies the int to it: ads controller calls, a location flush completion, an
 * audio focus change, removal of a sequence number, ad placer item removal, a side sheet state
 * change, or a font retrieval failure. The meaning of the int changes with mode, from a focus code
 * to a sequence number or a reason code. A target whose type does not match the mode fails with
 * ClassCastException at the cast.
 */
package app.controllers.tasks;

import android.media.AudioManager;

import androidx.core.location.d0_2;
import androidx.media3.common.C;
import androidx.media3.session.v1;

import util.LogUtil;

public final class GenericTask implements java.lang.Runnable {

    public final int mode;
    public final Object target;
    /**
     * Named state, but carries whatever int the chosen mode needs.
     */
    public final int state;

    public GenericTask(Object target, int state, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.c_2.B((com.inmobi.ads.controllers.c_2) target, state);
                break;
            case 1: {
                final var registration = (d0_2) target;
                // For mode 1 the int is a flush sequence number. It is passed on only while a flush
                // is pending.
                final var flushSequenceNumber = state;

                final var pendingFlush = registration.a;
                if (pendingFlush != null) {
                    pendingFlush.b.onFlushComplete(flushSequenceNumber);
                }
                break;
            }
            case 2: {

                final var focusListener = (androidx.media3.exoplayer.d_2) this.target;
                final var focusChange = state;
                final var audioFocusManager = focusListener.c;

                // Focus codes: 1 is gain, -1 loss, -2 transient loss and -3 transient loss that
                // may duck; any other value is only logged.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        // -2 always takes the first branch. -3 takes it only when d is set and its
                        // content type is speech.
                        final var shouldPause =
                                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                                        || (audioFocusManager.d != null
                                        && audioFocusManager.d.contentType
                                        == C.AUDIO_CONTENT_TYPE_SPEECH);
                        // Example: -3 with d holding speech content gives shouldPause true, so
                        // command 0 goes to c if set and then state 3 is set; -3 with other
                        // content skips the command and sets state 4 only.
                        if (shouldPause) {
                            if (audioFocusManager.c != null) {
                                audioFocusManager.c.executePlayerCommand(0);
                            }
                            audioFocusManager.c(/* focusState= */ 3);
                        } else {
                            audioFocusManager.c(/* focusState= */ 4);
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        // On full loss command -1 is sent before a() runs and before state 1 is
                        // set.
                        if (audioFocusManager.c != null) {
                            audioFocusManager.c.executePlayerCommand(
                                    /* playerCommand= */ -1);
                        }
                        audioFocusManager.a();
                        audioFocusManager.c(/* focusState= */ 1);
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // Gain sets state 2 first and then sends command 1, the reverse order of
                        // the loss paths.
                        audioFocusManager.c(/* focusState= */ 2);
                        if (audioFocusManager.c != null) {
                            audioFocusManager.c.executePlayerCommand(
                                    /* playerCommand= */ 1);
                        }
                        break;
                    default:
                        LogUtil.logValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        break;
                }

                break;
            }
            case 3: {

                final var controllerImpl = (v1) target;
                // Boxing the int to Integer selects the remove(Object) overload where one exists,
                // such as on a List, where remove(int) would remove by position instead.
                final var sequenceNumber = (Integer) state;

                controllerImpl.k.remove(
                        sequenceNumber);

                break;
            }
            case 4: {
                com.inmobi.media.b6_2.a((com.inmobi.media.b6_2) target, state);
                break;
            }
            case 5: {
                com.inmobi.media.d6.a((com.inmobi.media.d6) target, state);
                break;
            }
            case 6: {
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) target, state);
                break;
            }
            case 7: {
                com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2) target, state);
                break;
            }
            case 8: {
                ((com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer) target).removeItem(state);
                break;
            }
            case 9: {
                ((com.google.android.material.sidesheet.SideSheetBehavior) target).setState(state);
                break;
            }
            default: {
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrievalFailed(state);
                break;
            }
        }
    }

}
