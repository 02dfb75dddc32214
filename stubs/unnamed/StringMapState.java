package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * Stand-in for a library parcelable of a name and a string map (ParcelableFactory kind 13): the
 * name, the entry count, then each key and value, in the map's order.
 */
public final class StringMapState implements Parcelable {
    public static final Parcelable.Creator<StringMapState> CREATOR = new ParcelableFactory((byte) 13);
    public final String name;
    public final Map<String, String> values;

    public StringMapState(String name, Map<String, String> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
