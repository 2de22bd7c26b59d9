// Stand-in for Mintegral's CampaignEx (no registry serves the Mintegral SDK): a type the ad-quality bridge names.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
}
