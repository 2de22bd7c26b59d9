/*
 * Exposes one reflected value to script code. Each instance binds either a Field on a holder
 * object, a Collection or a Map, together with the holder and a delegate ReflectedValue. Scripts
 * call invoke with a method name, which is mapped to one of nine accessor targets and then run,
 * and any name that does not match returns null. getValue reads the field from the holder when a
 * field is bound, and otherwise returns the holder itself when a collection or map is bound. The
 * static decode routine produces the name strings that invoke compares against, and it guards its
 * shared counters with one lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ValueBinding<T> extends NativeObject implements BridgeMethod, ReflectedValue<T> {
    /**
     * These static settings feed decode: the two flags choose which input form it reads, and the
     * shift and table drive the mapping of each character.
     */
    private static boolean decodeFromBytes = true;
    private static int charShift = 127;
    private static boolean decodeFromChars = true;
    private static char[] alphabet = {};
    /**
     * Each constructor sets only one of reflectedField, collection and map, leaving the other two
     * null, and the has checks report which one is present.
     */
    private Field reflectedField;
    private Object holder;
    private Map map;
    private Collection collection;
    private ReflectedValue delegate;

    @Override
    public final Object invoke(String method, List<Object> args, ScriptSession session) {
        // Method names are matched by hash code and then by their encoded name.
        int target;
        // A string that shares a hash code with a known name but fails the equals check still ends
        // up with target -1, so a hash collision never selects the wrong accessor.
        switch (method.hashCode()) {
            case -2039060844: {
                // The decode offset here is a runtime value: 127 minus the sign (-1, 0 or 1) of
                // the packed group position.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (method.equals(decode(null, null,
                        127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        "").intern())) {
                    target = 5;
                    break;
                }
                target = -1;
                break;
            }
            case -1249356250: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (method.equals(decode(null, null,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126,
                        "").intern())) {
                    target = 7;
                    break;
                }
                target = -1;
                break;
            }
            case 100472786:
                if (method.equals(decode(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    target = 6;
                    break;
                }
                target = -1;
                break;
            case 429960040:
                if (method.equals(decode(null, null, 126 - TextUtils.lastIndexOf("", '0'), "").intern())) {
                    target = 4;
                    break;
                }
                target = -1;
                break;
            case 700591008:
                if (method.equals(decode(null, null, 127 - TextUtils.getTrimmedLength(""), "").intern())) {
                    target = 8;
                    break;
                }
                target = -1;
                break;
            case 1406685743:
                if (method.equals(decode(null, null, TextUtils.getOffsetBefore("", 0) + 127, "").intern())) {
                    target = 1;
                    break;
                }
                target = -1;
                break;
            case 1953253188:
                if (method.equals(decode(null, null, TextUtils.indexOf("", "") + 127, "").intern())) {
                    target = 3;
                    break;
                }
                target = -1;
                break;
            case 1967798203:
                if (method.equals(decode(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        "").intern())) {
                    target = 0;
                    break;
                }
                target = -1;
                break;
            case 2058833392:
                if (method.equals(decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127,
                        "").intern())) {
                    target = 2;
                    break;
                }
                target = -1;
                break;
            default:
                target = -1;
                break;
        }

        // Runs the accessor picked above. Target 1 stores the first argument into the field and
        // returns null. Every other valid target returns a value or a boolean presence check, and
        // -1 returns null.
        switch (target) {
            case 0:
                return this.getValue();
            case 1:
                // The cast to T is unchecked at run time, so an argument of the wrong type only
                // fails inside Field.set, where setFieldValue swallows the error.
                this.setFieldValue((T) NativeObject.argumentAt(args, 0, Object.class));
                return null;
            case 2:
                return this.hasField();
            case 3:
                return this.getField();
            case 4:
                return this.hasCollectionValue();
            case 5:
                return this.getCollection();
            case 6:
                return this.hasMapValue();
            case 7:
                return this.getMap();
            case 8:
                return this.getDelegate();
            default:
                return null;
        }
    }


    public ValueBinding(Field field, Object holder, ReflectedValue delegate) {
        this.reflectedField = field;
        this.holder = holder;
        this.delegate = delegate;
    }

    public ValueBinding(Collection collection, Object holder, ReflectedValue delegate) {
        this.collection = collection;
        this.holder = holder;
        this.delegate = delegate;
    }

    public ValueBinding(Map map, Object holder, ReflectedValue delegate) {
        this.map = map;
        this.holder = holder;
        this.delegate = delegate;
    }

    private boolean hasMapValue() {
        return this.map != null;
    }

    private boolean hasCollectionValue() {
        return this.collection != null;
    }

    private boolean hasField() {
        return this.reflectedField != null;
    }

    /**
     * Does nothing when no field is bound. Any failure, such as an inaccessible field or a value
     * of the wrong type, is ignored, so callers get no sign that the write failed.
     */
    private void setFieldValue(T v) {
        if (this.hasField()) {
            try {
                this.reflectedField.set(this.holder, v);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * With a field bound, returns its current value on the holder, or null if reading throws. For
     * a collection or map binding it returns the holder, not the collection or map, and with
     * nothing bound it returns null.
     */
    @Override
    public final T getValue() {
        if (this.hasField()) {
            try {
                return (T) this.reflectedField.get(this.holder);
            } catch (Exception e) {
                return null;
            }
        } else if(this.hasCollectionValue() || hasMapValue()) {
            return (T) this.holder;
        }
        return null;
    }

    /**
     * Returns null for collection and map bindings.
     */
    @Override
    public final Field getField() {
        return this.reflectedField;
    }

    private Collection getCollection() {
        return this.collection;
    }

    private Map getMap() {
        return this.map;
    }

    private ReflectedValue getDelegate() {
        return this.delegate;
    }

    // Decodes an encoded string constant by reversing the input and mapping it through the alphabet table.
    private static String decode(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            // DecodeState.index and DecodeState.length are shared statics, so the whole conversion
            // holds DecodeState.lock to stop concurrent calls from overwriting each other's loop
            // counters.
            synchronized (DecodeState.lock) {
                char[] table = alphabet;
                int shift = charShift;
                if (decodeFromBytes) {
                    char[] out = new char[DecodeState.length = byteData.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        int position = DecodeState.index;
                        out[position] = (char) (table[byteData[DecodeState.length - 1 - position] + offset] - shift);
                        DecodeState.index = position + 1;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[DecodeState.length = charData.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        int position = DecodeState.index;
                        out[position] = (char) (table[charData[DecodeState.length - 1 - position] - offset] - shift);
                        DecodeState.index = position + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[DecodeState.length = codes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    int position = DecodeState.index;
                    out[position] = (char) (table[codes[DecodeState.length - 1 - position] - offset] - shift);
                    DecodeState.index = position + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to E lets a checked Throwable escape without being declared, and the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
