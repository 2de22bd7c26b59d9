package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public final class tr {
    public static void b(com.applovin.impl.adview.b view) {
    }
}
