package com.monetization.ads.exo.offline;

// Stand-in for Yandex's bundled ExoPlayer copy (com.monetization.ads.exo; not served): called
// members only.
public class e_2 {
    public static void a(e_2 downloader, long contentLength, long bytesDownloaded, long newBytes) {
    }
}
