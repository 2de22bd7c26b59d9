package com.applovin.impl.mediation.ads;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class a_2 {
    public static class a_3 {
    }
}
