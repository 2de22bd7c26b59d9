// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only.
package com.inmobi.media;

public class u6 {
}
