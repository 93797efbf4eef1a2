/*
 * Receiving side of ITriggerUrisCallback. b accepts only code 2, reads a list with
 * TriggerUri.CREATOR, and passes it to onTriggerUris. That method stores the list in the shared
 * AtomicReference and wakes threads waiting on it.
 */
package app.analytics;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisStub extends com.google.android.gms.internal.measurement.x_2 implements ITriggerUrisCallback {
    /**
     * Shared with the caller, whose thread waits on this object's monitor until a list is stored.
     */
    public final AtomicReference resultRef;

    public TriggerUrisStub(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = atomicReference;
    }

    @Override // app.analytics.ITriggerUrisCallback
    public final void onTriggerUris(List list) {
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            atomicReference.set(list);
            // Called while holding the monitor, as notifyAll requires; it wakes every thread
            // waiting on this reference.
            atomicReference.notifyAll();
        }
    }

    @Override // com.google.android.gms.internal.measurement.x_2
    public final boolean b(int code, Parcel parcel, Parcel reply) {
        if (code != 2) {
            // Other codes return false without reading the parcel.
            return false;
        }
        ArrayList list = parcel.createTypedArrayList(TriggerUri.CREATOR);
        com.google.android.gms.internal.measurement.y_2.b(parcel);
        onTriggerUris(list);
        return true;
    }
}
