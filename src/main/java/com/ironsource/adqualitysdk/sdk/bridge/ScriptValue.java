package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.caverock.androidsvg.q1_2;

public final class ScriptValue {

    private boolean readOnly;

    private static char[] keyTable = {'"'};

    private static int stateCounter;
    private boolean flag;

    private Object raw;

    private boolean hidden;
    private static char keyBase = '\u0001';
    private static int stateIndex = 1;

    public ScriptValue(Object raw) {
        this.raw = raw;
    }

    // Another value's raw value, without its flags. new ScriptValue(null) comes here too: a null value.
    public ScriptValue(ScriptValue value) {
        this(value != null ? value.getRaw() : null);
    }

    @Override
    public final String toString() {
        if (this.raw instanceof String) {
            StringBuilder sb = new StringBuilder()
                    .append(decodeString((byte) (68 - ImageFormat.getBitsPerPixel(0)), "", 1 - KeyEvent.getDeadChar(0, 0)).intern())
                    .append(this.raw);
            String f = q1_2.k(decodeString((byte) (69 - View.MeasureSpec.getMode(0)), "", -TextUtils.lastIndexOf("", '0', 0)), sb);
            int i = stateCounter + 29;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return f;
        }
        String obj3 = new StringBuilder().append(this.raw).toString();
        int i3 = stateIndex + 77;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return obj3;
    }

    public final ScriptValue setReadOnly() {
        int i = stateIndex;
        this.readOnly = true;
        int i2 = i + 95;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this;
    }

    public final ScriptValue markBreak() {
        return setReadOnly();
    }

    public final ScriptValue setHidden() {
        int i = stateCounter + 49;
        stateIndex = i % 128;
        this.hidden = i % 2 != 0;
        return this;
    }

    public final boolean isHidden() {
        int i = stateIndex;
        boolean z = this.hidden;
        int i2 = i + 99;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 86 / 0;
        }
        return z;
    }

    public final Object getRaw() {
        int i = stateIndex;
        Object obj = this.raw;
        stateCounter = (i + 49) % 128;
        return obj;
    }

    public final Object result() {
        return getRaw();
    }

    public final boolean isReadOnly() {
        int i = stateCounter + 117;
        int i1 = i % 128;
        stateIndex = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.readOnly;
        i1 += 35;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 75 / 0;
        }
        return z;
    }

    public final boolean isFlagged() {
        int i = stateIndex;
        int i2 = i + 65;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        boolean z = this.flag;
        i += 57;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final boolean asBoolean() {
        Object obj = this.raw;
        boolean z = false;
        if (obj == null) {
            stateIndex = (stateCounter + 63) % 128;
            return false;
        } else if (obj instanceof Boolean) {
            stateIndex = (stateCounter + 109) % 128;
            return ((Boolean) obj).booleanValue();
        } else if (obj instanceof Integer) {
            return ((Integer) obj).intValue() != 0;
        } else if (obj instanceof Long) {
            if (((Long) obj).longValue() != 0L) {
                int i = stateIndex;
                int i2 = i + 39;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    z = true;
                }
                i += 73;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return z;
            }
            return false;
        } else if (!(obj instanceof Double)) {
            if (obj instanceof String) {
                return !TextUtils.isEmpty((CharSequence) obj);
            }
            return true;
        } else {
            return ((Double) obj).doubleValue() != ((double) 0);
        }
    }

    public final Number asNumber() {
        int i = stateIndex + 85;
        int i1 = i % 128;
        stateCounter = i1;
        boolean isInteger;
        if (i % 2 != 0) {
            isInteger = this.raw instanceof Integer;
            int i2 = 34 / 0;
        } else {
            isInteger = this.raw instanceof Integer;
        }
        if (isInteger) {
            i1 += 21;
            stateIndex = i1 % 128;
            if (i1 % 2 == 0) {
                Integer integer = (Integer) this.raw;
                throw null;
            }
            return (Integer) this.raw;
        }
        Object obj = this.raw;
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Double) {
            return (Double) obj;
        }
        return null;
    }

    // Decodes an obfuscated string constant using a digraph substitution table.
    private static String decodeString(byte b, String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (DecodeState.lock) {
            char[] table = keyTable;
            char seed = keyBase;
            char[] decoded = new char[i];
            if (i % 2 != 0) {
                i--;
                decoded[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < i) {
                    DecodeState.charA = charArray[DecodeState.index];
                    DecodeState.charB = charArray[DecodeState.index + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        decoded[DecodeState.index] = (char) (DecodeState.charA - b);
                        decoded[DecodeState.index + 1] = (char) (DecodeState.charB - b);
                    } else {
                        DecodeState.quotA = DecodeState.charA / seed;
                        DecodeState.remA = DecodeState.charA % seed;
                        DecodeState.quotB = DecodeState.charB / seed;
                        DecodeState.remB = DecodeState.charB % seed;
                        if (DecodeState.remA == DecodeState.remB) {
                            DecodeState.quotA = q1_2.w(DecodeState.quotA, seed, 1, seed);
                            DecodeState.quotB = q1_2.w(DecodeState.quotB, seed, 1, seed);
                            decoded[DecodeState.index] = table[(DecodeState.quotA * seed) + DecodeState.remA];
                            decoded[DecodeState.index + 1] = table[(DecodeState.quotB * seed) + DecodeState.remB];
                        } else if (DecodeState.quotA == DecodeState.quotB) {
                            DecodeState.remA = q1_2.w(DecodeState.remA, seed, 1, seed);
                            DecodeState.remB = q1_2.w(DecodeState.remB, seed, 1, seed);
                            decoded[DecodeState.index] = table[(DecodeState.quotA * seed) + DecodeState.remA];
                            decoded[DecodeState.index + 1] = table[(DecodeState.quotB * seed) + DecodeState.remB];
                        } else {
                            decoded[DecodeState.index] = table[(DecodeState.quotA * seed) + DecodeState.remB];
                            decoded[DecodeState.index + 1] = table[(DecodeState.quotB * seed) + DecodeState.remA];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public final ScriptValue setFlag(boolean value) {
        int i = stateIndex + 55;
        stateCounter = i % 128;
        this.flag = value;
        if (i % 2 != 0) {
            throw null;
        }
        return this;
    }
}
