package androidx.media3.session;

// Stand-in for media3-session's PlayerInfo (package-private there), holding the real one in a.
public final class w5_2 {
    public static final w5_2 F = new w5_2(PlayerInfo.DEFAULT);
    public final PlayerInfo a;
    public final f6 c;

    public w5_2(PlayerInfo playerInfo) {
        this.a = playerInfo;
        this.c = new f6(playerInfo.sessionPositionInfo);
    }

    public w5_2 f(f6 sessionPositionInfo) {
        return new w5_2(a.copyWithSessionPositionInfo(sessionPositionInfo.a));
    }
}
