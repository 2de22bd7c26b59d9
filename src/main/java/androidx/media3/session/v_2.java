/*
 * Turns one input into one output using the transform that the index b picks: bundle round trips
 * for media items and cues, collection and map views or copies, a future wrapper, class-list
 * checks, constructor parameter types, and fields read from sample streams and timed cues. Each
 * case casts its argument, so an input of the wrong type throws ClassCastException rather than
 * being passed through.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.bd;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.FluentFuture;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Applies one of several unrelated transforms, chosen by the index given at construction. */
public final class v_2 implements Function {
    /**
     * Fixed at construction: 0 to 16 pick a case, and any other value, negatives included, reaches
     * the default.
     */
    public final int b;

    public v_2(int kind) {
        this.b = kind;
    }

    @Override
    public final Object apply(Object list) {
        switch (this.b) {
            case 0:
                return MediaItem.fromBundle((Bundle) list);
            case 1:
                return ((MediaItem) list).toBundleIncludeLocalConfiguration();
            case 2:
                return ((Iterable) list).iterator();
            // SortedSet is tested before Set because every SortedSet is also a Set. The wrappers
            // are views, so later changes to the input still show through them.
            case 3:
                // As Guava's unmodifiable multimap views: a sorted set, set or list keeps its kind.
                if (list instanceof java.util.SortedSet) {
                    return java.util.Collections.unmodifiableSortedSet((java.util.SortedSet) list);
                } else if (list instanceof java.util.Set) {
                    return java.util.Collections.unmodifiableSet((java.util.Set) list);
                } else if (list instanceof List) {
                    return java.util.Collections.unmodifiableList((List) list);
                }
                return java.util.Collections.unmodifiableCollection((Collection) list);
            case 4:
                return ((java.util.Map) list).keySet().iterator();
            // The prefix "x/x; x=" has 7 characters, so only the written value is returned: abc
            // gives abc, while a b gives "a b" with its quotes.
            case 5:
                // A parameter value as a media type writes it: a token as it is, else quoted.
                return MediaType.create("x", "x").withParameter("x", (String) list).toString().substring("x/x; x=".length());
            case 6:
                return ImmutableMultiset.copyOf((Collection) list);
            case 7:
                java.util.Map.Entry entry = (java.util.Map.Entry) list;
                return new bd(entry);
            case 8:
                return FluentFuture.from(((ClosingFuture) list).statusFuture());
            case 9:
                return ((List) list).contains(String.class);
            // contains compares with equals, so a list holding Exception.class but not
            // Throwable.class gives false here.
            case 10:
                return ((List) list).contains(Throwable.class);
            case 11:
                // The result is fixed-size, so add or remove on it throws
                // UnsupportedOperationException.
                return Arrays.asList(((Constructor) list).getParameterTypes());
            case 12:
                return Cue.fromBundle((Bundle) list);
            case 13:
                return ((Cue) list).toBinderBasedBundle();
            case 14:
                return (Track) list;
            case 15:
                return ImmutableList.of(Integer.valueOf(((ChunkSampleStream) list).primaryTrackType));
            case 16:
                return Long.valueOf(((CuesWithTiming) list).startTimeUs);
            default:
                return Long.valueOf(((CuesWithTiming) list).durationUs);
        }
    }
}
