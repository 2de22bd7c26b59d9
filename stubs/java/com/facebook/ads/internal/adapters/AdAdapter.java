// Stand-in for Meta Audience Network's AdAdapter (no registry serves the Meta Audience Network SDK): a type the ad-quality bridge names.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
}
