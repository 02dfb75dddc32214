package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stand-in for AndroidX Fragment's BackStackState (ParcelableFactory kind 3): a saved back stack,
 * the fragments it names, their states and its transactions.
 */
public final class EntryState implements Parcelable {
    public static final Parcelable.Creator<EntryState> CREATOR = new ParcelableFactory((byte) 3);
    public final ArrayList<String> fragments;
    public final ArrayList<ParcelledState> fragmentStates;
    public final ArrayList<RecordState> transactions;

    public EntryState(Parcel in) {
        fragments = in.createStringArrayList();
        fragmentStates = in.createTypedArrayList(ParcelledState.CREATOR);
        transactions = in.createTypedArrayList(RecordState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
        dest.writeTypedList(fragmentStates);
        dest.writeTypedList(transactions);
    }
}
