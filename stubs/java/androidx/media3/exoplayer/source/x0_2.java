package androidx.media3.exoplayer.source;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// A player task by kind: 29 stops, 18 pauses, 25 and 22 skip to the next or previous item, 24
// and 21 seek forward or back.
public final class x0_2 implements Consumer<Player> {
    public final int a;

    public x0_2(int kind) {
        this.a = kind;
    }

    @Override
    public void accept(Player player) {
        switch (a) {
            case 29:
                player.stop();
                return;
            case 18:
                player.pause();
                return;
            case 25:
                player.seekToNext();
                return;
            case 22:
                player.seekToPrevious();
                return;
            case 24:
                player.seekForward();
                return;
            default:
                player.seekBack();
        }
    }
}
