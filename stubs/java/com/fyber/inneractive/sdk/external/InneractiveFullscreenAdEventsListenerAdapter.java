// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenAdEventsListenerAdapter (no registry serves the Fyber Marketplace (Inneractive) SDK): a type the ad-quality bridge names.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter {
}
