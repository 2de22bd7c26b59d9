// Stand-in for Fyber FairBid's ShowOptions (no registry serves the Fyber FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
