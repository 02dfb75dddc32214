package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AndroidX Fragment's LaunchedFragmentInfo (ParcelableFactory kind 7): the fragment
 * (name, its who) that launched a request and the request code (count) it used.
 */
public final class NamedItem implements Parcelable {
    public static final Parcelable.Creator<NamedItem> CREATOR = new ParcelableFactory((byte) 7);
    public String name;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
    }
}
