// Stand-in for Wortise's Reward (no registry serves the Wortise SDK).
package com.wortise.ads.rewarded.models;

public class Reward {

    private final boolean success;
    private final int amount;
    private final String label;

    public Reward(boolean success, int amount, String label) {
        this.success = success;
        this.amount = amount;
        this.label = label;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }
}
