/*
 * Parcelable wrapper for a list of Integers. writeToParcel writes field 1 as the list size
 * followed by each element, inside one enclosing field. A null list leaves field 1 out.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcel extends BaseParcelable {

    public static final Parcelable.Creator<IntListParcel> CREATOR = new ParcelCreator(14);

    public final List<Integer> intList;

    public IntListParcel(ArrayList intList) {
        this.intList = intList;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginField(dest, 20293);

        List<Integer> list = this.intList;
        if (list != null) {
            int listStart = ParcelWriter.beginField(dest, 1);
            int size = list.size();
            // Example: a list of 7 and 9 writes 2, then 7, then 9.
            dest.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Each element is unboxed here, so a null element throws NullPointerException.
                dest.writeInt(list.get(index));
            }
            ParcelWriter.endField(dest, listStart);
        }

        ParcelWriter.endField(dest, start);
    }
}
