// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// AdsMediaSource's prepare-error listener: the ads source (b) and its ads loader.
package androidx.media3.exoplayer.source.ads;

public class d_2 {
    public final AdsMediaSource b;
    public final AdsLoader adsLoader;

    public d_2(AdsMediaSource adsMediaSource, AdsLoader adsLoader) {
        this.b = adsMediaSource;
        this.adsLoader = adsLoader;
    }
}
