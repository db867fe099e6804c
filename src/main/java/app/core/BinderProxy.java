/*
 * Base for Binder client proxies that build request parcels and send them to a remote IBinder. A
 * caller gets a parcel from obtainRequest, which already holds the interface token, and appends
 * the arguments. It then passes the parcel to one of the transact methods, each of which recycles
 * it, so it must not be reused. Two-way calls read any remote exception from the reply and rethrow
 * it locally. The forResult variants hand the reply to the caller, who must recycle it;
 * transactOneway sends no reply at all.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    /**
     * Selects a switch branch in transactSync, asBinder and obtainRequest; in each of these
     * methods every branch does the same work.
     */
    public final int variant;
    public final String descriptor;
    public final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor, int variant) {
        this.variant = variant;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Two-way call whose reply is read only for a possible exception, and both parcels are
     * recycled even if transact or readException throws. Any throwable, including a checked
     * RemoteException, goes through rethrow, so the method needs no throws clause.
     */
    public void transactSync(Parcel data, int code) {
        try {
            switch (this.variant) {
                case 2: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sends transaction code 2 with flag 1, the one-way flag, so no reply parcel is used. The data
     * parcel is recycled whether or not transact throws.
     */
    public void transactOneway(Parcel data) throws RemoteException {
        try {
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * On success the reply is returned and the caller owns it. It is recycled here only when a
     * RuntimeException, such as one rethrown by readException, escapes. The data parcel is always
     * recycled.
     */
    public Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Every request starts with the interface token for descriptor, which the receiving side
     * checks before it reads any arguments; callers write their arguments after it.
     */
    public Parcel obtainRequest() {
        switch (this.variant) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    /**
     * Follows the same steps as transactForResult: the caller owns the returned reply, and the
     * data parcel is always recycled.
     */
    public Parcel transactForResultChecked(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
