package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Compose runtime ParcelableSnapshotMutableIntState as it is saved: its int value (ParcelableFactory kind 17).
 */
public final class IntValue implements Parcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new ParcelableFactory((byte) 17);
    public final int value;

    public IntValue(int value) {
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
