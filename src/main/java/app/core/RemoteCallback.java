/*
 * Declares a binder interface whose single call delivers a ParcelableItems result and may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyResult(ParcelableItems parcelableItems) throws RemoteException;
}
