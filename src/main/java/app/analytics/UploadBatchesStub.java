/*
 * Receiving side of IUploadBatchesCallback. b accepts only code 2, reads an UploadBatchesParcel
 * through its CREATOR, and hands it to onUploadBatches. onUploadBatches logs the batch count at
 * debug level, stores the parcel in the shared AtomicReference, and wakes waiting threads. The
 * ServiceHelper is used only to reach the logger.
 */
package app.analytics;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesStub extends com.google.android.gms.internal.measurement.x_2 implements IUploadBatchesCallback {
    /**
     * Shared with the caller, whose thread waits on this object's monitor until a parcel is
     * stored.
     */
    public final AtomicReference resultRef;
    public final ServiceHelper owner;

    public UploadBatchesStub(ServiceHelper serviceHelper, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicReference;
        this.owner = serviceHelper;
    }

    @Override // app.analytics.IUploadBatchesCallback
    public final void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) {
        AtomicReference atomicReference = this.resultRef;
        // Logging, storing and notifying all happen under the reference's monitor. A waiter woken
        // by notifyAll therefore finds the parcel already set.
        synchronized (atomicReference) {
            Logger logger = ((MeasurementApp) this.owner.P).logger;
            MeasurementApp.requireInitialized(logger);
            logger.debug.logValue(uploadBatchesParcel.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(uploadBatchesParcel);
            atomicReference.notifyAll();
        }
    }

    @Override // com.google.android.gms.internal.measurement.x_2
    public final boolean b(int code, Parcel parcel, Parcel reply) {
        // Other codes return false without reading the parcel.
        if (code != 2) {
            return false;
        }
        UploadBatchesParcel uploadBatchesParcel = (UploadBatchesParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, UploadBatchesParcel.CREATOR);
        com.google.android.gms.internal.measurement.y_2.b(parcel);
        onUploadBatches(uploadBatchesParcel);
        return true;
    }
}
