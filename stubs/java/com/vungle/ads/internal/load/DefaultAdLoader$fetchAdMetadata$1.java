package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error, Placement placement) {
    }

    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}
