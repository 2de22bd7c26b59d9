// Stand-in for Yahoo Ads' InlineAdAdapter (no registry serves the Yahoo Mobile SDK): a type the ad-quality bridge names.
package com.yahoo.ads.inlineplacement;

public interface InlineAdAdapter {

    /** Gets the InlineAdAdapter's events. */
    interface InlineAdAdapterListener {
    }
}
