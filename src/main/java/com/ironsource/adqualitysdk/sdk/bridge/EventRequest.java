package com.ironsource.adqualitysdk.sdk.bridge;

/** An event request [Dispatcher] sends to the server. */
public interface EventRequest extends Payload {
}
