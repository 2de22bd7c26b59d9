package com.vungle.ads.internal.downloader;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
// Nothing is fetched: the ads load with no content.
public class AssetDownloader {
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
