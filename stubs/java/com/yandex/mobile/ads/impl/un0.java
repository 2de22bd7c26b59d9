package com.yandex.mobile.ads.impl;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class un0 {
}
