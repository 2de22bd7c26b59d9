// Stand-in for the Cast SDK's remote media client (no Google Play services here): holds the media
// the receiver was told to play.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public class RemoteMediaClient {

    private MediaInfo mediaInfo;

    public void load(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
