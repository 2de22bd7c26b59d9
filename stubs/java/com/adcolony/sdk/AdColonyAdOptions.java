// Stand-in for AdColony's AdColonyAdOptions (no registry serves the AdColony SDK): a type the ad-quality bridge names.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
