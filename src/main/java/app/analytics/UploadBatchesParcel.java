/*
 * Parcelable holding a list of batches, written as a typed list in field 1 inside one enclosing
 * field. It is the payload that UploadBatchesProxy sends and UploadBatchesStub reads back through
 * CREATOR.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

import java.util.List;

public final class UploadBatchesParcel extends BaseParcelable {

    public static final Parcelable.Creator<UploadBatchesParcel> CREATOR = new ParcelCreator(15);

    public final List batches;

    public UploadBatchesParcel(List batches) {
        this.batches = batches;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginField(dest, 20293);
        // Written through the ParcelWriter helper, which handles the field header for the list.
        ParcelWriter.writeTypedList(dest, 1, this.batches);
        ParcelWriter.endField(dest, start);
    }
}
