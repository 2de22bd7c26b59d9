// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): the ad
// view whose clicks m8_2 takes.
package com.inmobi.media;

public class a8_2 {
}
