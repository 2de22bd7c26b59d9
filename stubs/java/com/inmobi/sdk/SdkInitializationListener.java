package com.inmobi.sdk;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
