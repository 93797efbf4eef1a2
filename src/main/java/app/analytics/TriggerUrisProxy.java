/*
 * Sending side of ITriggerUrisCallback. onTriggerUris writes the list into a new parcel and passes
 * it to send, using the binder, descriptor and transaction code given at construction.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.RemoteBinder;

import java.util.List;

public final class TriggerUrisProxy extends RemoteBinder implements ITriggerUrisCallback {
    public TriggerUrisProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }

    @Override // app.analytics.ITriggerUrisCallback
    public final void onTriggerUris(List list) throws RemoteException {
        Parcel parcel = newParcel();
        // writeTypedList matches the createTypedArrayList read in TriggerUrisStub.
        parcel.writeTypedList(list);
        send(parcel);
    }
}
