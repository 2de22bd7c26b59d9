package com.vungle.ads.internal.protos;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public final class Sdk {
    public static final class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
