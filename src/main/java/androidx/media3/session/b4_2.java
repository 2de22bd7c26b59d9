/*
 * Declares c, one callback taking a p3_2 and an int that may throw RemoteException.
 */
package androidx.media3.session;

import android.os.RemoteException;

public interface b4_2 {
    void c(p3_2 sessionReceiver, int i) throws RemoteException;
}
