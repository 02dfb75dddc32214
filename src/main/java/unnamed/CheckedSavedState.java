/*
 * View saved state that carries one extra checked flag along with the superclass state, writing it
 * to the parcel as a single byte after the inherited fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<CheckedSavedState> CREATOR;
    public boolean checked;
    
    public CheckedSavedState(final Parcel parcel) {
        super(parcel);
    }
    
    public CheckedSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        // Writes 1 for true and 0 for false.
        parcel.writeByte((byte)(byte)(this.checked ? 1 : 0));
    }
    
    static {
        CREATOR = new SavedStateCreator((byte)1);
    }
}
