package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

// Stand-in for an obfuscated internal class of datatransport: called members only.
// The CCT backend: encoder a and read timeout g.
public final class c_2 {
    public final DataEncoder a;
    public final int g;

    public c_2(DataEncoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }
}
