/*
 * A value object for one reported revenue, built through its Builder, whose private constructor
 * copies the four fields. By default the ad type is UNKNOWN, revenue is 0.0, and network and
 * placement are null. No setter validates, so a null network or a negative revenue passes through.
 */
package com.ironsource.adqualitysdk.sdk;

/** The revenue of one impression that the app's own mediation paid, as the app reports it. */
public final class ISAdQualityCustomMediationRevenue {

    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;

    private ISAdQualityCustomMediationRevenue(Builder builder) {
        this.mediationNetwork = builder.mediationNetwork;
        this.adType = builder.adType;
        this.revenue = builder.revenue;
        this.placement = builder.placement;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public static final class Builder {
        private ISAdQualityMediationNetwork mediationNetwork;
        /**
         * The default when setAdType is never called.
         */
        private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
        /**
         * A primitive, so it is 0.0 until set.
         */
        private double revenue;
        private String placement;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        /**
         * The fields are copied at this call, so later setter calls on the builder do not change
         * objects already built.
         */
        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
