// Stand-in for ironSource mediation's ImpressionData (the served mediation-sdk 9.0.0 no longer has it): an impression's data as the mediation reports it.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {

    private final JSONObject allData;

    public ImpressionData(JSONObject allData) {
        this.allData = allData;
    }

    public JSONObject getAllData() {
        return allData;
    }
}
