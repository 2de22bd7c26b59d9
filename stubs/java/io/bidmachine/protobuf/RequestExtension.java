// Stand-in for BidMachine's RequestExtension (no registry serves the BidMachine SDK): a type the ad-quality bridge names.
package io.bidmachine.protobuf;

public class RequestExtension {
}
