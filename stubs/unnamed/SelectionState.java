package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
 * (ParcelableFactory kind 19): a full-span item's position (first), its gap direction (second),
 * whether it has an unwanted gap after it (enabled) and the gap of each span (values, or null).
 */
public final class SelectionState implements Parcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR = new ParcelableFactory((byte) 19);
    public int first;
    public int second;
    public boolean enabled;
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(enabled ? 1 : 0);
        if (values != null && values.length > 0) {
            dest.writeInt(values.length);
            dest.writeIntArray(values);
        } else {
            dest.writeInt(0);
        }
    }
}
