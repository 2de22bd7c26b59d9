// Stand-in for Vungle's AppNode (no registry serves the Vungle SDK): a type the ad-quality bridge names.
package com.vungle.ads.internal.model;

public class AppNode {
}
