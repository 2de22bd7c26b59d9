/*
 * Sends tracking requests built from a name and value to a RequestExecutor, or queues them, and
 * returns the URL the executor builds for the request's endpoint. enqueue checks ConfigHolder
 * under the client's lock: before the configuration is initialized, requests are kept in
 * pendingTasks as PendingRequest objects; once it is initialized, sendNow runs at once. sendNow
 * joins the base URL, a decoded separator and the request path, then passes the route, the current
 * config and a RequestCallback to the executor. The constructor registers a ConnectivityListener
 * with ConfigHolder that points back at this client. Static accessors expose the sender, executor
 * and pending list to code outside the class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.RequestExecutor.PendingRequest;

import java.util.ArrayList;
import java.util.List;

public final class TrackingClient {
    /**
     * The two counters are only read to update each other or to pick a branch.
     */
    private static int stateIndex;
    /**
     * The four key chars serve as round keys in decode, two per half-block update, so they must be
     * set before any decode call.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Computed once in the static initializer and returned by getKey.
     */
    private static String decodedKey;
    private static int stateCursor = 1;

    static {
        // Runs first because decode reads the key chars.
        initKeyChars();
        decodedKey = decode(
            "",
            70 + TextUtils.indexOf("", "", 0))
            .intern();
        int next_1 = stateIndex + 33;
        stateCursor = next_1 % 128;
        if (next_1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Assigned only in the constructor and read through the synchronized getBaseUrl.
     */
    private String baseUrl;

    private EventSender sender;

    private RequestExecutor executor;

    /**
     * Exposed through getPendingTasks; in this class it is only added to, under the client's lock.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public TrackingClient(Context context, EventSender sender, String baseUrl) {
        this.executor = new RequestExecutor(
            context,
            decode(
                "",
                24 + (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern(),
            decode(
                "",
                17 - TextUtils.indexOf("", ""))
                .intern());
        this.sender = sender;
        this.baseUrl = baseUrl;
        // The listener is registered last, so anything it triggers on this client finds the
        // executor, sender and baseUrl already set.
        ConfigHolder configHolder = ConfigHolder.getInstance();
        ConnectivityListener listener = new ConnectivityListener();
        listener.client = this;
        configHolder.register(listener);
    }

    public static String getKey() {
        int next_1 = stateCursor = (stateIndex + 47) % 128;
        String result = decodedKey;
        int next_2 = next_1 + 45;
        stateIndex = next_2 % 128;
        if (next_2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * This and the other static getters give outside code access to private fields.
     */
    public static EventSender getSender(TrackingClient thisObject) {
        int next_1 = stateCursor = (stateIndex + 15) % 128;
        EventSender result = thisObject.sender;
        int next_2 = next_1 + 13;
        stateIndex = next_2 % 128;
        if (next_2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Static way into sendNow that skips enqueue's empty checks and its config-initialized check.
     */
    public static void dispatchTracking(TrackingClient thisObject, AdRequestData adRequestData, KeyCallback keyCallback) {
        int next_1 = stateIndex + 53;
        stateCursor = next_1 % 128;
        int next_2 = next_1 % 2;
        thisObject.sendNow(adRequestData, keyCallback);
        if (next_2 == 0) {
            int i = 82 / 0;
        }
    }

    public static void initKeyChars() {
        // Fixed round keys; any change alters every string decode produces.
        keyCharC = '\ub7e3';
        keyCharB = '\ud8d0';
        keyCharD = '\ud125';
        keyCharA = '\u0e6a';
    }

    /**
     * Returns enqueue's result, which is null when the name or value is empty.
     */
    public final String track(String name, String value, KeyCallback keyCallback) {
        String result = enqueue(new AdRequestData.RequestParams(name, value), keyCallback);
        int next_1 = stateIndex + 39;
        stateCursor = next_1 % 128;
        if (next_1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static List getPendingTasks(TrackingClient thisObject) {
        int next_1 = stateCursor = (stateIndex + 101) % 128;
        List tasks = thisObject.pendingTasks;
        int next_2 = next_1 + 123;
        stateIndex = next_2 % 128;
        if (next_2 % 2 != 0) {
            int i = 73 / 0;
        }
        return tasks;
    }

    /**
     * Synchronized on the client, the same lock enqueue holds while it queues.
     */
    private synchronized String getBaseUrl() {
        int next_1 = stateCursor = (stateIndex + 9) % 128;
        String baseUrl = this.baseUrl;
        int next_2 = next_1 + 125;
        stateIndex = next_2 % 128;
        if (next_2 % 2 == 0) {
            return baseUrl;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void sendNow(AdRequestData adRequestData, KeyCallback keyCallback) {
        // The target is base + separator + path; for base B, separator S and path P,
        // RequestCallback receives "BSP".
        String endpoint = adRequestData.getPath();
        StringBuilder tempStringBuilder = new StringBuilder();
        tempStringBuilder.append(getBaseUrl());
        tempStringBuilder.append(decode(
            "", -TextUtils.indexOf("", '0', 0)).intern());
        tempStringBuilder.append(endpoint);
        String route = adRequestData.getEndpoint();
        // The config is read at send time, so a request queued before initialization is sent with
        // the config current at that point.
        this.executor.execute(route, ConfigHolder.getInstance().getConfig(),
            new RequestCallback(this, tempStringBuilder.toString(), adRequestData, route, keyCallback));
        int next_1 = stateIndex + 89;
        stateCursor = next_1 % 128;
        if (next_1 % 2 == 0) {
            throw null;
        }
    }

    public static RequestExecutor getExecutor(TrackingClient thisObject) {
        int next_1 = stateCursor + 21;
        stateIndex = next_1 % 128;
        int next_2 = next_1 % 2;
        RequestExecutor requestExecutor = thisObject.executor;
        if (next_2 != 0) {
            throw null;
        }
        return requestExecutor;
    }

    // Decodes char pairs with a 16-round block cipher; the result is cut to the given length.
    private static String decode(String str, int i) {
        // Each step reads two chars, so the input length must be even; the result is cut to i
        // chars, which must not exceed the input length.
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (StringDecoderLock.lock) {
            char sn[] = new char[chars.length];
            StringDecoderLock.index = 0;
            char block[] = new char[2];
            while (StringDecoderLock.index < chars.length) {
                block[0] = chars[StringDecoderLock.index];
                block[1] = chars[StringDecoderLock.index + 1];
                // 16 × 0x9E37 = 0x9E370, whose low 16 bits are 0xE370, so j starts where 16
                // forward rounds would end.
                int j = 0xE370;
                int k = 16;
                while (true) {
                    if (!(k-- != 0))
                        break;
                    // + binds tighter than ^, so each half is reduced by ((x<<4)+k1) ^ (x+j) ^
                    // ((x>>>5)+k2); block[1] is undone before block[0], mirroring a forward round
                    // in reverse.
                    block[1] -= (block[0] << 4) + keyCharC ^ block[0] + j ^ (block[0] >>> 5) + keyCharD;
                    block[0] -= (block[1] << 4) + keyCharA ^ block[1] + j ^ (block[1] >>> 5) + keyCharB;
                    j -= 0x9E37;
                }
                sn[StringDecoderLock.index] = block[0];
                sn[StringDecoderLock.index + 1] = block[1];
                StringDecoderLock.index += 2;
            }
            return new String(sn, 0, i);
        }
    }

    public final String enqueue(AdRequestData adRequestData, KeyCallback keyCallback) {
        // A null or empty name or value returns null and nothing is queued or sent.
        if (TextUtils.isEmpty(adRequestData.getName()) || TextUtils.isEmpty(adRequestData.getValue())) {
            return null;
        }
        String endpoint = adRequestData.getEndpoint();
        boolean immediateSend;
        // The check and the append share one lock, so a request can't be added after another
        // thread has seen the queue state; sendNow runs outside the lock so the handoff to the
        // executor doesn't hold it.
        synchronized (this) {
            if (!ConfigHolder.getInstance().isInitialized()) {
                immediateSend = false;
                this.pendingTasks.add(new PendingRequest(this, adRequestData, keyCallback));
            } else {
                immediateSend = true;
            }
        }
        if (immediateSend) {
            sendNow(adRequestData, keyCallback);
        }
        // The URL is returned whether the request was sent or queued.
        return this.executor.buildUrl(endpoint);
    }
}
