package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class q1_2 {
    public static class a_2 {
        public static void c(a_2 target, long value) {
        }
    }
}
