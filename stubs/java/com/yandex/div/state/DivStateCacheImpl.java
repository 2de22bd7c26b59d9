// Stand-in for the Div Kit's state cache (com.yandex.div, not served by any registry): the root
// state of each card, by card id.
package com.yandex.div.state;

import java.util.HashMap;
import java.util.Map;

public class DivStateCacheImpl {
    public final Map<String, String> rootStates = new HashMap<>();

    public static void a(DivStateCacheImpl cache, String cardId, String state) {
        cache.rootStates.put(cardId, state);
    }
}
