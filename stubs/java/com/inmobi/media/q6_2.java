// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: a failed Play services connection, which it leaves unanswered.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class q6_2 {

    public static void a(ConnectionResult result) {
    }
}
