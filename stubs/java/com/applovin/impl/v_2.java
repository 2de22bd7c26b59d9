package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class v_2 {
    public static class b {
    }

    public static void a(v_2 host, b entry, String url, String value) {
    }
}
