// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: its runnables hold it weakly and do nothing once it is collected; each
// call records its step in last.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class m8_2 {
    public String last;

    public static void a(WeakReference reference) {
        m8_2 target = (m8_2) reference.get();
        if (target != null) target.last = "a";
    }

    public static void b(WeakReference reference) {
        m8_2 target = (m8_2) reference.get();
        if (target != null) target.last = "b";
    }

    public static void a(m8_2 target, u8_2 ad, android.view.ViewGroup container) {
        target.last = "a container";
    }
}
