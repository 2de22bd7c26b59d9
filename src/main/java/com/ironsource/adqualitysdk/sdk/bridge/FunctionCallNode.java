/*
 * Script node for a call by name with argument nodes. evaluate runs every argument node first,
 * then either logs the first argument when the name matches a constant decoded at call time, or
 * resolves the name in the scope and invokes it as a ScriptFunction. Any exception there falls
 * back to the handler's registry, then to its event sink.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import com.caverock.androidsvg.q1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCallNode extends BaseValue {

    private BaseValue[] arguments;

    private static long keySeed = -4077133954574067667L;

    private static int stateCounter = 1;
    private String name;

    private static int stateIndex;

    /**
     * The name is decoded once here, and the argument nodes are copied in list order; an empty
     * list gives a call with no arguments.
     */
    public FunctionCallNode(String encodedName, List<BaseValue> list, NodeKind nodeKind) {
        super(nodeKind);
        this.name        = StringCodec.decode(encodedName);

        this.arguments = new BaseValue[list.size()];
        list.toArray(this.arguments);
    }

    @Override
    public boolean equals(Object obj) {
        int i = (stateCounter + 45) % 128;
        stateIndex = i;
        if (this == obj) {
            i += 77;
            stateCounter = i % 128;
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            FunctionCallNode functionCallNode = (FunctionCallNode) obj;
            if (!this.name.equals(functionCallNode.name)) {
                return false;
            }
            // Compares element by element using each node's equals, so calls match only with the
            // same name and equal arguments in the same order.
            boolean equals = Arrays.equals(this.arguments, functionCallNode.arguments);
            int i1 = stateCounter + 3;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return equals;
        }
    }

    @Override
    public int hashCode() {
        int i = stateIndex;
        stateCounter = (i + 75) % 128;
        String str = this.name;
        int hashCode;
        if (str != null) {
            i += 7;
            stateCounter = i % 128;
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        // Name hash times 31 plus the array hash, with a null name counting as 0; with no
        // arguments Arrays.hashCode gives 1, so the result is 31 * name.hashCode() + 1.
        int hashCode2 = Arrays.hashCode(this.arguments) + hashCode * 31;
        stateIndex = (stateCounter + 15) % 128;
        return hashCode2;
    }

    @Override
    public String toString() {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            format(this.arguments);
            throw null;
        }
        return format(this.arguments);
    }

    @Override
    public ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler lifecycleEventHandler) {
        int i = stateIndex + 21;
        stateCounter = i % 128;
        // Arguments are evaluated once, before the name is checked, so their side effects happen
        // on every path and the same list feeds each fallback.
        List<Object> evaluateArguments = evaluateArguments(scope, lifecycleEventHandler);
        boolean isLogCall;
        if (i % 2 == 0) {
            isLogCall = getName().equals(decodeString("", 1 >>> ViewConfiguration.getWindowTouchSlop() * 113).intern());
        } else {
            isLogCall = getName().equals(decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern());
        }
        if (isLogCall) {
            // The tag is a decoded prefix plus the handler's session key, and the text is the
            // first argument's string form; with no arguments get(0) throws.
            DeveloperLog.log(new StringBuilder().append(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern()).append(lifecycleEventHandler.buildSessionKey()).toString(),
                    new StringBuilder().append(evaluateArguments.get(0)).toString());
            return new ScriptValue(null);
        }
        ScriptValue scriptValue;
        try {
            // An unknown name (invoke on null) or a non-function (failed cast) throws into the
            // catch; the result is rewrapped by the copying constructor, which keeps only its raw
            // value.
            ScriptValue invoke = ((ScriptFunction) scope.lookup(getName())).invoke(scope, lifecycleEventHandler, evaluateArguments);
            scriptValue = new ScriptValue(invoke);
        } catch (Exception e) {
            // The catch also takes exceptions thrown inside the invoked function; a registry entry
            // wins over the event sink, and its result has its flag cleared.
            if (lifecycleEventHandler.getRegistry().find(getName()) != null) {
                ScriptValue f = lifecycleEventHandler.getRegistry().find(getName()).invoke(scope, lifecycleEventHandler, evaluateArguments).setFlag(false);
                stateIndex = (stateCounter + 111) % 128;
                return f;
            }
            EventSink eventSink = lifecycleEventHandler.getEventSink();
            String functionName = getName();
            Object handle = eventSink.handle(lifecycleEventHandler, functionName, evaluateArguments, scope);
            return new ScriptValue(handle);
        }
        stateCounter = (stateIndex + 23) % 128;
        return scriptValue;
    }

    public final String getName() {
        int i = stateIndex;
        String str = this.name;
        int i2 = i + 93;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 48 / 0;
        }
        return str;
    }

    public final BaseValue[] getArguments() {
        int i = stateCounter + 83;
        int i1 = i % 128;
        stateIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        BaseValue[] baseValueArr = this.arguments;
        i1 += 85;
        stateCounter = i1 % 128;
        return baseValueArr;
    }

    /**
     * Each argument node is executed in order and only its raw object is kept, so flags on the
     * argument values are dropped.
     */
    public final List<Object> evaluateArguments(ScriptScope scope, LifecycleEventHandler lifecycleEventHandler) {
        ArrayList<Object> arrayList = new ArrayList<>();
        BaseValue[] args = this.arguments;
        int length = args.length;
        stateIndex = (stateCounter + 63) % 128;
        int i = 0;
        while (i < length) {
            int i1 = stateIndex + 85;
            stateCounter = i1 % 128;
            arrayList.add(args[i].execute(scope, lifecycleEventHandler).getRaw());
            i++;
        }
        return arrayList;
    }

    // Decodes an obfuscated string constant; the first four chars hold the XOR key.
    private static String decodeString(String str, int i2) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        // The lock guards DecodeState3's static index and offset, shared by every caller; from
        // position 4 on, each char is XORed with the char at position mod 4 and with (position -
        // 4) * keySeed, and the first four are left out.
        synchronized (DecodeState3.lock) {
            char[] prepare = DecodeState3.prepare(keySeed, cArr, i2);
            DecodeState3.index = 4;
            while (true) {
                int i7 = DecodeState3.index;
                if (i7 >= prepare.length) {
                    return new String(prepare, 4, prepare.length - 4);
                }
                int offset = DecodeState3.offset = i7 - 4;
                prepare[i7] = (char) (int) (prepare[i7] ^ prepare[i7 % 4] ^ offset * keySeed);
                i7++;
                DecodeState3.index = i7;
            }
        }
    }

    /**
     * Joins the name, a decoded separator and the given values, then returns q1_2.k applied to a
     * second decoded constant and that builder.
     */
    public String format(Object[] objArr) {
        StringBuilder sb = new StringBuilder().append(this.name)
                .append(decodeString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())
                .append(BaseValue.join(objArr));
        String f = q1_2.k(decodeString("", 1 - View.combineMeasuredStates(0, 0)), sb);
        stateIndex = (stateCounter + 49) % 128;
        return f;
    }
}
