/*
 * Sending side of IUploadBatchesCallback. onUploadBatches writes the parcelable into a new parcel
 * through y_2.c and passes it to send, using the binder, descriptor and transaction code given at
 * construction.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.RemoteBinder;

public final class UploadBatchesProxy extends RemoteBinder implements IUploadBatchesCallback {
    public UploadBatchesProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }

    @Override // app.analytics.IUploadBatchesCallback
    public final void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) throws RemoteException {
        Parcel parcel = newParcel();
        com.google.android.gms.internal.measurement.y_2.c(parcel, uploadBatchesParcel);
        send(parcel);
    }
}
