package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public final class r0_2 {
    public static void V(s0_2.a_2 listener, long value, s0_2 source) {
    }
}
