// Stand-in for Unity Ads' ClientProperties (no registry serves Unity Ads): the game id the SDK was started with.
package com.unity3d.services.core.properties;

public class ClientProperties {

    private static String gameId;

    public static String getGameId() {
        return gameId;
    }

    public static void setGameId(String id) {
        gameId = id;
    }
}
