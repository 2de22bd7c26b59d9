// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// EmojiCompat's background font loader, with the context whose font provider it asks.
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public final Context a;

    public l_2(Context context) {
        this.a = context.getApplicationContext();
    }

    /** The config's metadata loader, which the config keeps to its package. */
    public static EmojiCompat.MetadataRepoLoader b(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
