package com.applovin.impl.sdk;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class i_2 {
    public static void c(i_2 target, long value) {
    }
}
