// Stand-in for the InMobi SDK's unified-id listener (no registry serves the InMobi SDK).
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {

    void onFetchCompleted(JSONObject response, Error error);
}
