package com.yandex.div.histogram;

import org.json.JSONObject;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class DivParsingHistogramReporterImpl {
    public static void a(JSONObject json, DivParsingHistogramReporterImpl reporter, String component, String histogram) {
    }
}
