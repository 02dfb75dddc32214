package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Parcelable.Creator of a library view's saved state, chosen by kind (the
 * shrinker merged several creators into one class). Kind 1 makes CheckedSavedState: the view's
 * state followed by the checked flag as one byte.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            CheckedSavedState state = new CheckedSavedState(parcel);
            state.checked = parcel.readByte() == 1;
            return state;
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new CheckedSavedState[size];
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }
}
