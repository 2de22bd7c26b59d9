// Stand-in for Verizon Ads's AdContent (no registry serves the Verizon Ads SDK): a type the ad-quality bridge names.
package com.verizon.ads;

public class AdContent {
}
