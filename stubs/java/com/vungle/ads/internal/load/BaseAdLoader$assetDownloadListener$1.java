package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
    }

    public static void b(DownloadRequest request, BaseAdLoader loader, com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError error) {
    }
}
