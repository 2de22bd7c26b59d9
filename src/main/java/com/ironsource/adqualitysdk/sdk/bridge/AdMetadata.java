/*
 * Holds descriptive metadata for an ad and serves it to a bridge that calls methods by name.
 * invoke matches the name against decoded strings, turns it into an action code, and runs the
 * matching getter or setter. The plain fields (url, holder, name, subtitle, tags) and a separate
 * JSON object (link, title, description, keywords) are stored apart. toJson merges both, nesting
 * the JSON object as a string. Two static decoders share lock-guarded static state, so concurrent
 * decodes run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdMetadata extends BridgeObject implements BridgeMethod {

    /**
     * Key for decryptWords: each decoded char is also XORed with the low 16 bits of its offset
     * times this value.
     */
    private static long xorKey = 3480840968187105098L;
    /**
     * The four char keys feed the two mixing steps of each decryptChars round; keys 2 and 3 adjust
     * the second char, keys 0 and 1 the first.
     */
    private static char teaKey3 = '\u6eb6';
    private static char teaKey0 = '\u57f3';
    private static char teaKey1 = '\u7d76';
    private static char teaKey2 = '\u93a5';

    /**
     * Separate store for link, title, description and keywords, set by their setters and reused
     * under the same keys as the plain fields; toJson emits it only as one string under EXTRAS.
     */
    private final JSONObject json = new JSONObject();
    /**
     * Ordered tag list; addTag keeps it free of empty strings and duplicates.
     */
    private final List<String> tags = new ArrayList<>();
    private Holder holder;
    private String url;
    private String name;
    private String subtitle;

    /**
     * Builds a new object on each call, so callers cannot change this instance's state through the
     * result.
     */
    private JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            // url and holder are written as a pair: if either is null, both are left out.
            if (url != null && holder != null) {
                jsonObject.putOpt(JsonKeys.URL, url);
                jsonObject.putOpt(JsonKeys.HOLDER, holder.getValue());
            }
            // putOpt skips null values, so an unset name or subtitle leaves no key at all.
            jsonObject.putOpt(JsonKeys.NAME, name);
            jsonObject.putOpt(JsonKeys.SUBTITLE, subtitle);
            // An empty tag list is left out rather than written as an empty array.
            if (tags.size() > 0) {
                jsonObject.putOpt(JsonKeys.TAGS, new JSONArray(tags));
            }
            // The extras are stored as the store's text form, not as a nested object, so readers
            // must parse that string again.
            if (json.length() > 0) {
                jsonObject.putOpt(JsonKeys.EXTRAS, json.toString());
            }

        } catch (JSONException ignore) {
        }


        // Any JSONException is swallowed, so the keys written before it stay in the result.
        return jsonObject;
    }

    /**
     * Returns a Boolean boxed as Object to suit invoke's return type; the JSON store and holder
     * are not counted, so only link or title set here still reads as no content.
     */
    private Object hasContent() {
        return !TextUtils.isEmpty(url) || !TextUtils.isEmpty(name) ||
                !TextUtils.isEmpty(subtitle) || tags.size() > 0;
    }

    /**
     * Reads the store, not the name field; optString yields an empty string when the key is
     * absent.
     */
    private String getTitle() {
        return json.optString(JsonKeys.NAME);
    }

    private String getLink() {
        return json.optString(JsonKeys.URL);
    }

    /**
     * put with a null value removes the key instead of storing null.
     */
    private void setTitle(String keywords) {
        try {
            json.put(JsonKeys.NAME, keywords);
        } catch (JSONException ignore) {
        }
    }

    private String getKeywords() {
        return json.optString(JsonKeys.TAGS);
    }

    private void setDescription(String description) {
        try {
            json.put(JsonKeys.SUBTITLE, description);
        } catch (JSONException ignore) {
        }
    }

    /**
     * Hands out the live list, so a caller's edits skip addTag's checks for empty and duplicate
     * tags.
     */
    private List<String> getTags() {
        return tags;
    }

    private String getUrl() {
        return url;
    }

    private Holder getHolder() {
        return holder;
    }

    private void setHolder(Holder holder) {
        this.holder = holder;
    }

    private String getName() {
        return name;
    }

    private void setKeywords(String keywords) {
        try {
            json.put(JsonKeys.TAGS, keywords);
        } catch (JSONException ignore) {
        }
    }

    /**
     * contains is a linear scan, so each add costs time in proportion to the tag count.
     */
    private void addTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    private void setUrl(String url) {
        this.url = url;
    }

    private void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String getSubtitle() {
        return subtitle;
    }

    private void setName(String name) {
        this.name = name;
    }

    // Decodes a string hidden with a 16-round TEA-style block cipher.
    private static String decryptChars(String s, int length) {
        // Input is read in pairs: a 4-char input gives two blocks, at positions 0-1 and 2-3.
        char[] chars = s != null ? s.toCharArray() : null;
        // position is static and shared, so the lock stops two calls from moving each other's
        // cursor.
        synchronized (BlockCipherState.LOCK) {
            char[] result = new char[chars.length];
            BlockCipherState.position = 0;
            char[] block = new char[2];
            while (BlockCipherState.position < chars.length) {
                int index = BlockCipherState.position;
                block[0] = chars[index];
                block[1] = chars[index + 1];
                // The round constant starts at 58224 and drops by 40503 each round, ending at
                // 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Each char is shifted, keyed and subtracted from its partner; the char casts
                    // keep every step within 16 bits.
                    char nextRight = (char) (right - (left + sum ^ (left << 4) + teaKey2 ^ (left >>> 5) + teaKey3));
                    block[1] = nextRight;
                    int mixed = nextRight + sum ^ (nextRight << 4) + teaKey0;
                    block[0] = (char) (left - ((nextRight >>> 5) + teaKey1 ^ mixed));
                    sum -= 40503;
                }
                int position = BlockCipherState.position;
                result[position] = block[0];
                result[position + 1] = block[1];
                BlockCipherState.position = position + 2;
            }
            // Only the first length chars are kept, so padding in the last pair is cut off.
            return new String(result, 0, length);
        }
    }

    /**
     * Each element passes through addTag, so empty and repeated entries in the input are dropped.
     */
    private void addTags(List<String> tags) {
        for (String tag : tags) {
            addTag(tag);
        }
    }

    /**
     * Writes to the store's URL key, which is kept apart from the url field that setUrl sets.
     */
    private void setLink(String description) {
        try {
            json.put(JsonKeys.URL, description);
        } catch (JSONException ignore) {
        }
    }

    /**
     * Getters return their value; setters and unknown names return null.
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallContext context) {
        int action;
        // The hash picks a candidate, and equals then checks the full name against the decoded
        // string, so a name whose hash collides still maps to -1.
        switch (name.hashCode()) {
            case -2118395364:
                action = name.equals(decryptChars("",
                        15 - Drawable.resolveOpacity(0, 0)).intern()) ? 0 : -1;
                break;
            case -1836320845: {
                // The decoder's length or seed argument is worked out from platform calls at run
                // time, not written as a constant.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                action = name.equals(decryptWords("",
                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern()) ? 9 : -1;
                break;
            }
            case -1700761801:
                action = name.equals(decryptChars("",
                        AndroidCharacter.getMirror('0') - 38).intern()) ? 4 : -1;
                break;
            case -1409157227:
                action = name.equals(decryptChars("",
                        13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? 8 : -1;
                break;
            case -1296571754:
                action = name.equals(decryptWords("",
                        View.combineMeasuredStates(0, 0)).intern()) ? 16 : -1;
                break;
            case -1247838300:
                action = name.equals(decryptChars("",
                        AndroidCharacter.getMirror('0') - 25).intern()) ? 19 : -1;
                break;
            case -1207642840:
                action = name.equals(decryptWords("",
                        TextUtils.indexOf("", "", 0)).intern()) ? 1 : -1;
                break;
            case -1091371232:
                action = name.equals(decryptChars("",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13).intern()) ? 10 : -1;
                break;
            case -869156349:
                action = name.equals(decryptChars("", 6 - View.MeasureSpec.getSize(0)).intern()) ? 21 : -1;
                break;
            case -772930430:
                action = name.equals(decryptWords("",
                        TextUtils.indexOf("", "")).intern()) ? 3 : -1;
                break;
            case -407028174:
                action = name.equals(decryptWords("",
                        View.resolveSizeAndState(0, 0, 0)).intern()) ? 13 : -1;
                break;
            case -356418934:
                action = name.equals(decryptChars("",
                        16 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 15 : -1;
                break;
            case -140869031:
                action = name.equals(decryptWords("",
                        ViewConfiguration.getMinimumFlingVelocity() >> 16).intern()) ? 17 : -1;
                break;
            case 205499235:
                action = name.equals(decryptWords("",
                        TextUtils.getCapsMode("", 0, 0)).intern()) ? 12 : -1;
                break;
            case 236043435:
                action = name.equals(decryptWords("",
                        Drawable.resolveOpacity(0, 0)).intern()) ? 5 : -1;
                break;
            case 770797430:
                action = name.equals(decryptWords("",
                        ViewConfiguration.getScrollDefaultDelay() >> 16).intern()) ? 2 : -1;
                break;
            case 779164621: {
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                action = name.equals(decryptChars("",
                        18 - offsetBefore).intern()) ? 18 : -1;
                break;
            }
            case 1308044955: {
                float maxVolume = AudioTrack.getMaxVolume();
                action = name.equals(decryptWords("",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern()) ? 7 : -1;
                break;
            }
            case 1396624783:
                action = name.equals(decryptWords("",
                        android.os.Process.myTid() >> 22).intern()) ? 6 : -1;
                break;
            case 1924460979: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                action = name.equals(decryptWords("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern()) ? 20 : -1;
                break;
            }
            case 1964255575:
                action = name.equals(decryptChars("",
                        TextUtils.lastIndexOf("", '0', 0) + 22).intern()) ? 11 : -1;
                break;
            case 2056496294: {
                float length = PointF.length(0.0F, 0.0F);
                action = name.equals(decryptWords("",
                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern()) ? 14 : -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Action codes run from 0 to 21; -1 falls to the default branch and returns null.
        switch (action) {
            case 0:
                return getUrl();
            case 1:
                // Argument 0 is fetched and typed by BridgeObject.getArgument; extra arguments are
                // ignored.
                setUrl(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 2:
                // Checks for a null holder before reading its value, since setHolder may never
                // have run.
                return getHolder() == null ? null : getHolder().getValue();
            case 3:
                // intValue unboxes the argument before the lookup in Holder.fromValue.
                setHolder(Holder.fromValue(BridgeObject.getArgument(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return getName();
            case 5:
                setName(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 6:
                return getSubtitle();
            case 7:
                setSubtitle(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 10:
                // A raw List is passed, and addTags reads each element as a String.
                addTags(BridgeObject.getArgument(args, 0, List.class));
                break;
            case 11:
                return getLink();
            case 12:
                setLink(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 13:
                return getTitle();
            case 14:
                setTitle(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 15:
                return getDescription();
            case 16:
                setDescription(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 17:
                return getKeywords();
            case 18:
                setKeywords(BridgeObject.getArgument(args, 0, String.class));
                break;
            case 19:
                // Returns the live store, so a caller's changes show up in later calls to
                // getTitle, getLink and toJson.
                return getJson();
            case 20:
                return hasContent();
            case 21:
                return toJson();
            default:
                break;
        }
        // Reached after any setter and for any name with no action.
        return null;
    }

    private JSONObject getJson() {
        return json;
    }

    /**
     * Declared as Object, unlike getTitle; returns an empty string when no description is stored.
     */
    private Object getDescription() {
        return json.optString(JsonKeys.SUBTITLE);
    }

    // Decodes a string hidden with a position-keyed XOR stream.
    private static String decryptWords(String s, int seed) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (XorCipherState.LOCK) {
            // prepare builds the working buffer from the key, the chars and the seed; its first
            // four chars act as a repeating key for the rest.
            char[] buffer = XorCipherState.prepare(xorKey, chars, seed);
            XorCipherState.position = 4;
            while (XorCipherState.position < buffer.length) {
                int position = XorCipherState.position;
                // offset counts from the first output char: position 5 gives offset 1 and uses
                // buffer[1].
                int offset = XorCipherState.offset = position - 4;
                // The long product is cut to its low 16 bits by the char cast.
                buffer[position] = (char) (int) (buffer[position] ^ buffer[position % 4] ^ offset * xorKey);
                XorCipherState.position = position + 1;
            }
            // The four leading key chars are dropped from the returned text.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

}
