/*
 * Parcelable event record holding a name, a parameter bundle, a tag, two long times, int flags and
 * an optional byte payload. writeToParcel writes them as numbered fields 1 to 7 inside one
 * enclosing field that ParcelWriter opens and closes. Field order differs from constructor
 * argument order.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class EventParcel extends BaseParcelable {

    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(13);

    public final String name;

    public final Bundle params;

    public String tag;

    public final long eventTime;

    public final long timestamp;

    public final int flags;

    /**
     * Mutable and may be null, in which case field 2 is left out of the parcel.
     */
    public byte[] payload;

    public EventParcel(
            long timestamp,
            byte[] payload,
            String name,
            Bundle params,
            int flags,
            long eventTime,
            String tag) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.name = name;
        this.params = params;
        this.flags = flags;
        this.eventTime = eventTime;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to endField at the end, so every field written in
        // between belongs to this enclosing field.
        int start = ParcelWriter.beginField(dest, 20293);

        // The 8 matches the long written next; the int field below uses 4.
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(this.timestamp);

        byte[] payload = this.payload;
        // A null payload writes no field 2 at all, rather than an empty array.
        if (payload != null) {
            int payloadStart = ParcelWriter.beginField(dest, 2);
            dest.writeByteArray(payload);
            ParcelWriter.endField(dest, payloadStart);
        }
        // Name, bundle and tag go through ParcelWriter helpers, which write their own field
        // headers.
        ParcelWriter.writeString(dest, 3, this.name);
        ParcelWriter.writeBundle(dest, 4, this.params);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 6, 8);
        dest.writeLong(this.eventTime);
        ParcelWriter.writeString(dest, 7, this.tag);
        ParcelWriter.endField(dest, start);
    }
}
