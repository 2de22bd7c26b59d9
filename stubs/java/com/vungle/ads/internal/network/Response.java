package com.vungle.ads.internal.network;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class Response {
}
