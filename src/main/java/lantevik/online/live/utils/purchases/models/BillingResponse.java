/*
 * Immutable record of one billing failure, handed to BillingEventListener.onBillingError; every
 * field is final and set once in the constructor.
 */
package lantevik.online.live.utils.purchases.models;

import androidx.annotation.NonNull;

import lantevik.online.live.utils.purchases.enums.ErrorType;

/**
 * A billing failure: its kind, the billing library's debug message and its response code (99 when
 * the failure is the connector's own).
 */
public class BillingResponse {

    private final ErrorType errorType;
    private final String debugMessage;
    private final int responseCode;

    public BillingResponse(ErrorType errorType, String debugMessage, int responseCode) {
        this.errorType = errorType;
        this.debugMessage = debugMessage;
        this.responseCode = responseCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins the three parts: CONSUME_ERROR, 99 and "m" give "CONSUME_ERROR (99): m", and a
        // null message prints as null.
        return errorType + " (" + responseCode + "): " + debugMessage;
    }
}
