// Stand-in for HyprMX's HyprMXController (no registry serves the HyprMX SDK): a type the ad-quality bridge names.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
}
