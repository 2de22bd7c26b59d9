// Stand-in for Unity Ads' banners.view.BannerView (no registry serves Unity Ads): a type the
// ad-quality bridge names.
package com.unity3d.services.banners.view;

public class BannerView {
}
