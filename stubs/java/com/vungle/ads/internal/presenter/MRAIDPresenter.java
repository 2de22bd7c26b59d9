package com.vungle.ads.internal.presenter;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class MRAIDPresenter {
    public static void b(MRAIDPresenter presenter, boolean flag, String command, String value) {
    }
}
