// Stand-in for Tapjoy's TJPlacement (no registry serves the Tapjoy SDK): a type the ad-quality bridge names.
package com.tapjoy;

public class TJPlacement {
}
