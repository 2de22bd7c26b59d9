package com.google.android.datatransport.cct;

import java.net.URL;

// Stand-in for an obfuscated internal class of datatransport: called members only.
// An upload response: status a, redirect b and the wait before the next request c.
public final class b {
    public final int a;
    public final URL b;
    public final long c;

    public b(int status, URL redirectUrl, long nextRequestMillis) {
        this.a = status;
        this.b = redirectUrl;
        this.c = nextRequestMillis;
    }
}
