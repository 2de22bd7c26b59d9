// Stand-in for Ogury Presage's PresageOptinVideoCallback (no registry serves the Presage SDK): a type the ad-quality bridge names.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
