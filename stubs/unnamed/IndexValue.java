package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a library parcelable that holds one int (ParcelableFactory kind 4).
 */
public final class IndexValue implements Parcelable {
    public static final Parcelable.Creator<IndexValue> CREATOR = new ParcelableFactory((byte) 4);
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
