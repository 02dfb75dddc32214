package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a library saved state of the merged creator (ParcelableFactory kind 9): its saved values travel as one Bundle.
 */
public final class StoredState implements Parcelable {
    public static final Parcelable.Creator<StoredState> CREATOR = new ParcelableFactory((byte) 9);
    public final Bundle state;

    public StoredState(Bundle state) {
        this.state = state;
    }

    public StoredState(Parcel in) {
        state = in.readBundle(StoredState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }
}
