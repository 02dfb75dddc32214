package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a library saved-state entry of the merged creator (ParcelableFactory kind 6): its saved values travel as one Bundle.
 */
public final class ParcelledEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelledEntry> CREATOR = new ParcelableFactory((byte) 6);
    public final Bundle state;

    public ParcelledEntry(Bundle state) {
        this.state = state;
    }

    public ParcelledEntry(Parcel in) {
        state = in.readBundle(ParcelledEntry.class.getClassLoader());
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
