// Stand-in for the InMobi SDK's request status (no registry serves the InMobi SDK): passed along only.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
}
