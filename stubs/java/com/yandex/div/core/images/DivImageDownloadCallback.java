package com.yandex.div.core.images;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class DivImageDownloadCallback {
}
