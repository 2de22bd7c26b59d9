package com.applovin.impl;

import java.util.List;

import org.json.JSONObject;

// Stand-in for an AppLovin SDK internal class that the served SDK jar does not hold (obfuscated
// in the merged callbacks).
public class ma {
    public static void a(ma host, String event, la_2 source, Object data, JSONObject payload) {
    }

    public static void b(ma host, la_2 source, Object partnerAdEvent, List<?> listeners) {
    }
}
