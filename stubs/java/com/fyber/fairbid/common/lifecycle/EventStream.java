// Stand-in for Fyber FairBid's EventStream (no registry serves the Fyber FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
