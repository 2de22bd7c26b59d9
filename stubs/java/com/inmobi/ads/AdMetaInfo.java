// Stand-in for the InMobi SDK's ad meta info (no registry serves the InMobi SDK): passed along only.
package com.inmobi.ads;

public final class AdMetaInfo {
}
