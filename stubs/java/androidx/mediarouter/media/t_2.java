package androidx.mediarouter.media;

import java.util.Collection;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
public interface t_2 {
    void b(MediaRouteProvider.DynamicGroupRouteController controller, MediaRouteDescriptor descriptor, Collection<?> routes);
}
