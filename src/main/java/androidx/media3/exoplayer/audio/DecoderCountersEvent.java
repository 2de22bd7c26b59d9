/*
 * Deferred call that reports a decoder as enabled or disabled to a dispatcher, with the same
 * counters, when run.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.DecoderCounters;

/** Runnable that reports decoder counters to an event dispatcher. */
public final class DecoderCountersEvent implements Runnable {
    public final int b;
    public final AudioRendererEventListener.EventDispatcher c;
    public final DecoderCounters d;

    /**
     * Type 0 reports the decoder enabled; any other value reports it disabled. Both receive the same
     * dispatcher and counters.
     */
    public DecoderCountersEvent(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int type) {
        // The counters reference is stored, not copied, so run reports the object as it stands at
        // that time.
        this.b = type;
        this.c = eventDispatcher;
        this.d = decoderCounters;
    }

    @Override
    public final void run() {
        // Example: type 0 calls enabled(d) once; type 1 or -1 calls disabled(d).
        switch (this.b) {
            case 0:
                this.c.enabled(this.d);
                return;
            default:
                this.c.disabled(this.d);
                return;
        }
    }
}
