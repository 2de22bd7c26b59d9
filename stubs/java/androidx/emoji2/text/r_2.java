package androidx.emoji2.text;

import androidx.media3.common.util.Log;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

// Stand-in for a media3 notification callback lambda: logs a custom command that did not succeed.
public final class r_2 implements FutureCallback<SessionResult> {
    public final String a;

    public r_2(String action, int kind) {
        this.a = action;
    }

    @Override
    public void onSuccess(SessionResult result) {
        if (result.resultCode != SessionResult.RESULT_SUCCESS) {
            Log.w("MediaNtfMng", "custom command " + a + " failed: " + result.resultCode);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("MediaNtfMng", "custom command " + a + " failed", t);
    }
}
