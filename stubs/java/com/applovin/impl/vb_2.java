package com.applovin.impl;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public final class vb_2 {
    public interface b {
        void a(Object value);
    }
}
