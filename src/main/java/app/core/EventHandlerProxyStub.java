/*
 * Binder stub that forwards events to a ListenerAdapter. Transaction 1 reads two strings, a Bundle
 * and a long, and passes them to logEvent. logEvent reorders them as (long, bundle, string,
 * string) for handler.onEvent. Transaction 2 replies with the handler's identity hash, the same
 * value handlerId returns, and any other code returns false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxyStub extends BinderStub implements EventHandlerProxy {
    public final ListenerAdapter handler;

    public EventHandlerProxyStub(ListenerAdapter listenerAdapter) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = listenerAdapter;
    }

    @Override
    public final int handlerId() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            int identityHashCode = System.identityHashCode(this.handler);
            parcel2.writeNoException();
            parcel2.writeInt(identityHashCode);
            return true;
        }
        // The read order must match the order in which the sender wrote the parcel.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
        long readLong = parcel.readLong();
        ParcelReader.ensureFullyRead(parcel);
        logEvent(readLong, bundle, readString, readString2);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void logEvent(long j, Bundle bundle, String str, String str2) {
        this.handler.onEvent(j, bundle, str, str2);
    }
}
