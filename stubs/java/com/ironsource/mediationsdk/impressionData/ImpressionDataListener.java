// Stand-in for ironSource mediation's ImpressionDataListener (the served mediation-sdk 9.0.0 no longer has it): hands the served SDK's LevelPlay impressions on as ImpressionData.
package com.ironsource.mediationsdk.impressionData;

import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public interface ImpressionDataListener extends LevelPlayImpressionDataListener {

    void onImpressionSuccess(ImpressionData impressionData);

    /** The served SDK's impressions reach the listener as the older type. */
    @Override
    default void onImpressionSuccess(LevelPlayImpressionData impressionData) {
        onImpressionSuccess(new ImpressionData(impressionData.getAllData()));
    }
}
