package com.applovin.impl.adview;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class a_2 {
    public static void n(a_2 view, String first, String second) {
    }

    public static void s(a_2 view, int value) {
    }
}
