/*
 * Carries one object and one long so that a single Runnable class can defer several unrelated
 * calls, dispatching on the selector b in run. Each case casts the object to the type its call
 * needs, so the constructor's type must match the target.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.applovin.impl.q1_2;
import com.yandex.mobile.ads.impl.oe;
import com.yandex.mobile.ads.impl.v20;

import kotlin.jvm.functions.Function0;

/** Runnable holding an object and a long value that runs the task selected by {@code b}. */
public final class m_2 implements Runnable {
    public final int b;
    public final long c;
    public final Object d;

    /**
     * This constructor always selects 6, which falls to the default branch and passes the value
     * and callback to v20.b.
     */
    public m_2(long value, Function0 callback) {
        this.b = 6;
        this.c = value;
        this.d = callback;
    }

    public m_2(Object target, long value, int type) {
        this.b = type;
        this.d = target;
        this.c = value;
    }

    @Override
    public final void run() {
        int type = this.b;
        long value = this.c;
        Object target = this.d;
        switch (type) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) target).positionAdvancing(value);
                return;
            case 1:
                ((PreloadMediaSource) target).preload(value);
                return;
            case 2:
                q1_2.a_2.c((q1_2.a_2) target, value);
                return;
            case 3:
                com.applovin.impl.sdk.i_2.c((com.applovin.impl.sdk.i_2) target, value);
                return;
            case 4:
                com.google.android.material.datepicker.h_2 dateInput = (com.google.android.material.datepicker.h_2) target;
                // The error text fills the pattern held in g with the converted value, whose
                // spaces become non-breaking so the value does not wrap across lines.
                dateInput.b.setError(String.format(dateInput.g, com.google.android.material.datepicker.l_2.b(value).replace(' ', '\u00a0')));
                dateInput.a();
                return;
            case 5:
                oe.a_2.f((oe.a_2) target, value);
                return;
            default:
                v20.b(value, (Function0) target);
                return;
        }
    }
}
