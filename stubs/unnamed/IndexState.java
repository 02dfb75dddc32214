package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state with one position (ParcelableFactory kind 14): the
 * view's own state, then index.
 */
public final class IndexState extends View.BaseSavedState {
    public static final Parcelable.Creator<IndexState> CREATOR = new ParcelableFactory((byte) 14);
    public int index;

    public IndexState(Parcel in) {
        super(in);
    }

    public IndexState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(index);
    }
}
