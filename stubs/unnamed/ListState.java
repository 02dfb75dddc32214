package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stand-in for AndroidX Fragment's FragmentManagerState (ParcelableFactory kind 8): the active and
 * added fragments, the back stack records and index, the primary navigation fragment, the saved
 * back stacks by name and the launched requests.
 */
public final class ListState implements Parcelable {
    public static final Parcelable.Creator<ListState> CREATOR = new ParcelableFactory((byte) 8);
    public ArrayList<String> names;
    public ArrayList<String> addedNames;
    public RecordState[] records;
    public int index;
    public String primaryName;
    public ArrayList<String> keys;
    public ArrayList<EntryState> entries;
    public ArrayList<NamedItem> namedItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(names);
        dest.writeStringList(addedNames);
        dest.writeTypedArray(records, flags);
        dest.writeInt(index);
        dest.writeString(primaryName);
        dest.writeStringList(keys);
        dest.writeTypedList(entries);
        dest.writeTypedList(namedItems);
    }
}
