package com.vungle.ads.internal.downloader;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public interface AssetDownloadListener {
    class DownloadError {
    }
}
