// Stand-in for HyprMX's WebTrafficObject (no registry serves the HyprMX SDK): a type the ad-quality bridge names.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
}
