// Stand-in for BidMachine's AdRequestParameters (no registry serves the BidMachine SDK): a type the ad-quality bridge names.
package io.bidmachine;

public class AdRequestParameters {
}
