/*
 * Binder interface with one call that delivers an UploadBatchesParcel; the call can throw
 * RemoteException.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUploadBatchesCallback extends IInterface {
    void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) throws RemoteException;
}
