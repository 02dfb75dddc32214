package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state with one string (ParcelableFactory kind 10): the
 * view's own state, then value.
 */
public final class NamedValue extends View.BaseSavedState {
    public static final Parcelable.Creator<NamedValue> CREATOR = new ParcelableFactory((byte) 10);
    public String value;

    public NamedValue(Parcel in) {
        super(in);
    }

    public NamedValue(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
