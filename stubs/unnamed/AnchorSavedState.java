package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for RecyclerView's LinearLayoutManager.SavedState (ParcelableFactory kind 12): the
 * anchor item's position (seq), its offset (flag) and whether the layout ran from the end
 * (enabled).
 */
public final class AnchorSavedState implements Parcelable {
    public static final Parcelable.Creator<AnchorSavedState> CREATOR = new ParcelableFactory((byte) 12);
    public int seq;
    public int flag;
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seq);
        dest.writeInt(flag);
        dest.writeInt(enabled ? 1 : 0);
    }
}
