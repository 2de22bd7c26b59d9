package androidx.mediarouter.media;

import java.util.Collection;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// A dynamic group route holder: g hears of its route changes.
public class x_2 {
    public final a_2 g;

    public x_2(a_2 listener) {
        this.g = listener;
    }

    public interface a_2 {
        void g(MediaRouteProvider.DynamicGroupRouteController controller, MediaRouteDescriptor descriptor, Collection<?> routes);
    }
}
