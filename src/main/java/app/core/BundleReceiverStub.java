/*
 * Receives one Bundle over Binder and hands it to a waiting thread. A transaction with code 1 is
 * unpacked and passed to onResult, which stores the Bundle and sets received while holding the
 * monitor of resultRef, then notifies. awaitResult holds the same monitor and blocks for up to its
 * timeout until that happens. extractValue then pulls the "r" entry out of the returned Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends BinderStub implements BundleCallback {
    public boolean received;
    public final AtomicReference resultRef;

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.resultRef = new AtomicReference();
    }

    /**
     * Returns null when the bundle is null or has no "r" entry. A value of another type than cls
     * makes cls.cast throw ClassCastException.
     */
    public static final Object extractValue(Bundle bundle, Class cls) {
        Object obj = null;
        if (bundle != null) {
            Object obj2 = bundle.get("r");
            if (obj2 != null) {
                obj = cls.cast(obj2);
            }
        }
        return obj;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
        ParcelReader.ensureFullyRead(parcel);
        onResult(bundle);
        parcel2.writeNoException();
        return true;
    }

    /**
     * Waits at most j milliseconds, and only if no result has arrived yet. Returns null on
     * interrupt, and also after a timeout with no result, because resultRef starts out holding
     * null.
     */
    public final Bundle awaitResult(long j) {
        AtomicReference atomicReference;
        AtomicReference atomicReference2 = this.resultRef;
        synchronized (atomicReference2) {
            if (!this.received) {
                try {
                    atomicReference2.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            atomicReference = this.resultRef;
        }
        return (Bundle) atomicReference.get();
    }

    @Override
    public final void onResult(Bundle bundle) {
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
