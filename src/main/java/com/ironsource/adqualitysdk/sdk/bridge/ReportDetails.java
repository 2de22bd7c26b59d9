package com.ironsource.adqualitysdk.sdk.bridge;

/** A report's details (url, score, title, flagged) as JSON: the same object scripts fill as a call handler. */
public final class ReportDetails extends JsCallHandler {
}
