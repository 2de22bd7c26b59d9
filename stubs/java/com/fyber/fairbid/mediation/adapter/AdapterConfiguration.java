// Stand-in for Fyber FairBid's AdapterConfiguration (no registry serves the Fyber FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
