// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks): called members only; a_2 records the last value handed to it.
package com.applovin.impl.sdk;

public class f_2 {

    public static class a_2 {
        public int last = -1;
    }

    public static void b(a_2 target, int value) {
        target.last = value;
    }
}
