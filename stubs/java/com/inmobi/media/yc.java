// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: hands the fetched unified ids, or the error, to the listener.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class yc {

    public static void b(InMobiUnifiedIdInterface listener, JSONObject response, Error error) {
        listener.onFetchCompleted(response, error);
    }
}
