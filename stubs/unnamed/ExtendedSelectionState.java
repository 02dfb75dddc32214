package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Stand-in for RecyclerView's StaggeredGridLayoutManager.SavedState (ParcelableFactory's default
 * kind): the anchor position (first) and visible anchor (second), the span offsets and span
 * lookup with their counts, the three layout flags and the full-span items.
 */
public final class ExtendedSelectionState implements Parcelable {
    public static final Parcelable.Creator<ExtendedSelectionState> CREATOR = new ParcelableFactory((byte) 20);
    public int first;
    public int second;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public List items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(firstCount);
        if (firstCount > 0) {
            dest.writeIntArray(firstValues);
        }
        dest.writeInt(secondCount);
        if (secondCount > 0) {
            dest.writeIntArray(secondValues);
        }
        dest.writeInt(firstFlag ? 1 : 0);
        dest.writeInt(secondFlag ? 1 : 0);
        dest.writeInt(thirdFlag ? 1 : 0);
        dest.writeList(items);
    }
}
