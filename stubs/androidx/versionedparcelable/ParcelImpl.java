package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelableFactory;

/**
 * Stand-in for AndroidX VersionedParcelable's ParcelImpl (ParcelableFactory kind 15): a
 * versioned parcelable carried through a Parcel. The stand-in carries its fields as one Bundle.
 */
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelableFactory((byte) 15);
    private final Bundle fields;

    public ParcelImpl(Bundle fields) {
        this.fields = fields;
    }

    public ParcelImpl(Parcel in) {
        fields = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    /** The fields this parcel carries. */
    public Bundle getFields() {
        return fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(fields);
    }
}
