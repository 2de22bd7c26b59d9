package com.vungle.ads;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public interface InitializationListener {
    void onSuccess();
}
