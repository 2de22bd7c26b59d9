package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class s0_2 {
    public static class a_2 {
    }
}
