/*
 * Immutable, Serializable plan record holding five strings, each set once in the constructor.
 */
package lantevik.online.live.item;

import java.io.Serializable;

/**
 * A subscription plan: name, price in its currency and length in days.
 */
public class ItemPlan implements Serializable {

    /**
     * Price and duration are strings, not numbers: a price such as "4.99" with currency code "USD"
     * must be parsed by callers before any arithmetic, and a malformed value only fails at that
     * point.
     */
    private final String id, planName, planPrice, planDuration, currencyCode;

    public ItemPlan(String id, String planName, String planPrice, String planDuration, String currencyCode) {
        this.id = id;
        this.planName = planName;
        this.planPrice = planPrice;
        this.planDuration = planDuration;
        this.currencyCode = currencyCode;
    }

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPlanDuration() {
        return planDuration;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
