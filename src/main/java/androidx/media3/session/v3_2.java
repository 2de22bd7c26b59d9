/*
 * Holds four values fixed at construction, and through c passes the object in d, both flags and
 * the controller's interface version, along with the given int, to the receiver's b method.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;


/** Two unrelated roles in one class: the first constructor serves {@link #c}, the second serves {@link #apply}. */
public final class v3_2 implements b4_2, Function {
    /**
     * d and f hold different types depending on which constructor ran, so any cast of them must
     * match that constructor.
     */
    public final Object d;
    public final boolean b_3;
    public final boolean c;
    public final Object f;

    public v3_2(f6 positionInfo, boolean canAccessCurrentMediaItem, boolean canAccessTimeline, MediaSession.ControllerInfo controllerInfo) {
        this.d = positionInfo;
        this.b_3 = canAccessCurrentMediaItem;
        this.c = canAccessTimeline;
        this.f = controllerInfo;
    }

    public v3_2(com.applovin.impl.sdk.ad.b appLovinCategoryAdListener, MotionEvent motionEvent, boolean flag, boolean otherFlag) {
        this.d = appLovinCategoryAdListener;
        this.f = motionEvent;
        this.b_3 = flag;
        this.c = otherFlag;
    }

    @Override
    public Object apply(Object obj) {
        throw new UnsupportedOperationException("AppLovin keeps this step private");
    }

    @Override
    public void c(p3_2 sessionReceiver, int i) throws RemoteException {
        // Only objects made by the first constructor fit these casts; objects made by the second
        // throw ClassCastException here.
        sessionReceiver.b(i, (f6) this.d, this.b_3, this.c, ((MediaSession.ControllerInfo) this.f).getInterfaceVersion());
    }
}
