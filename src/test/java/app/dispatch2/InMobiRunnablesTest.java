/*
 * Exercises small runnables and listeners that pick a method of their target by an integer kind,
 * with unmatched kinds falling to a default. The targets record the name of their last called
 * method in last, which the tests compare.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.inmobi.media.b6_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.d6;
import com.inmobi.media.f0_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.pc;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.internal.widget.AutoEllipsizeHelper;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class InMobiRunnablesTest {

    @Test
    public void eachKindRunsItsStepAndOthersFallToTheDefault() {
        b6_2 b6 = new b6_2();
        // Expected last for kinds 0 to 4; kind 4 lands on c just as kind 3 does.
        String[] b6Steps = {"e", "d", "b", "c", "c"};
        for (int kind = 0; kind < b6Steps.length; kind++) {
            new B6TaskRunnable(b6, kind).run();
            assertEquals(b6Steps[kind], b6.last);
        }
        c9_2 c9 = new c9_2();
        new C9MetaRunnable(c9, null, 0).run();
        assertEquals("C", c9.last);
        // A negative kind falls to the default, which records z.
        new C9MetaRunnable(c9, null, -1).run();
        assertEquals("z", c9.last);

        d6 d = new d6();
        new D6StringRunnable(d, "a", "b", 0).run();
        assertEquals("d", d.last);
        // Kind 7 records e rather than the d of kind 0.
        new D6StringRunnable(d, "a", "b", 7).run();
        assertEquals("e", d.last);
        new BoolStringRunnable(d, true, "t", 1).run();
        assertEquals("b", d.last);

        pc flagged = new pc();
        new FlaggedRunnable(flagged, (byte) 1, 1).run();
        assertEquals("a", flagged.last);
        f0_2 callbacks = new f0_2();
        new ViewCallbackRunnable(callbacks, null, 0L, false, null, 0).run();
        assertEquals("a activity", callbacks.last);
    }

    @Test
    public void weakTargetsAreSkippedOnceCollected() {
        m8_2 target = new m8_2();
        new WeakRefRunnable(0, new WeakReference<>(target)).run();
        assertEquals("b", target.last);
        // A reference that already holds null is skipped without throwing.
        new WeakRefRunnable(1, new WeakReference<>(null)).run();
        assertEquals("b", target.last);
    }

    @Test
    public void preDrawReturnsTheTargetsAnswer() {
        ImpressionTracker tracker = new ImpressionTracker();
        // onPreDraw hands back the target's answer, true here, after one visibility check.
        assertTrue(new PreDrawListener(tracker, 1).onPreDraw());
        assertEquals(1, tracker.visibilityChecks);
        AutoEllipsizeHelper helper = new AutoEllipsizeHelper();
        assertTrue(new PreDrawListener(helper, 5).onPreDraw());
        assertEquals(1, helper.checks);
        // TouchDispatcher kind 2 returns false even with a null view and a null event.
        assertFalse(new TouchDispatcher(new com.inmobi.media.q3_2(), 2).onTouch(null, null));
    }
}
