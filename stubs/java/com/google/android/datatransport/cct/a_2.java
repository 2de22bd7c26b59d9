package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

// Stand-in for an obfuscated internal class of datatransport: called members only.
// An upload request: the URL a, the batch b and the API key c.
public final class a_2 {
    public final URL a;
    public final BatchedLogRequest b;
    public final String c;

    public a_2(URL url, BatchedLogRequest request, String apiKey) {
        this.a = url;
        this.b = request;
        this.c = apiKey;
    }
}
