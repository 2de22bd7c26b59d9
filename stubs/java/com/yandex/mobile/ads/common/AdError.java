// Stand-in for Yandex Mobile Ads (no registry serves it).
package com.yandex.mobile.ads.common;

public class AdError {

    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
