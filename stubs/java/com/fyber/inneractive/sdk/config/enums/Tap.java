// Stand-in for Fyber Marketplace (Inneractive)'s Tap (no registry serves the Fyber Marketplace (Inneractive) SDK): a type the ad-quality bridge names.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
