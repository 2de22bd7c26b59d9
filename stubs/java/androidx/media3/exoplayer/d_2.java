// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// the audio focus listener of media3's package-private AudioFocusManager (c). The manager keeps
// the focus state, ducks the volume in the transient-duck state, and holds the player control (c)
// that executes player commands.
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;

public class d_2 {

    public interface PlayerControl {
        void setVolumeMultiplier(float volumeMultiplier);

        void executePlayerCommand(int playerCommand);
    }

    public static class FocusManager {
        public AudioAttributes d;
        public PlayerControl c;
        public int focusState = 1;
        public boolean focusRequested;
        private float volumeMultiplier = 1f;

        /** Moves to a focus state; the transient-duck state (4) lowers the volume to 0.2. */
        public void c(int state) {
            if (focusState == state) return;
            focusState = state;
            float multiplier = state == 4 ? 0.2f : 1f;
            if (volumeMultiplier == multiplier) return;
            volumeMultiplier = multiplier;
            if (c != null) c.setVolumeMultiplier(multiplier);
        }

        /** Gives up the focus request. */
        public void a() {
            focusRequested = false;
        }
    }

    public final FocusManager c;

    public d_2(FocusManager focusManager) {
        this.c = focusManager;
    }
}
