package com.yandex.mobile.ads.impl;

import java.util.Collections;
import java.util.List;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class jw {
    public static class c_2 {
    }

    public static final class g_2 {
        public interface a_2 {
            List a(int index, pu1 group, int[] support);
        }
    }

    // No tracks are offered.
    public static List e(jw selector, c_2 parameters, boolean flag, int index, pu1 group, int[] support) {
        return Collections.emptyList();
    }
}
