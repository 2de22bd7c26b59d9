// Stand-in for BidMachine (explorestack adcom)'s Ad (no registry serves the BidMachine (explorestack adcom) SDK): a type the ad-quality bridge names.
package com.explorestack.protobuf.adcom;

public class Ad {
}
