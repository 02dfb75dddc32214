package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a started activity answered: its result code and data intent. Parcelable, so a result
 * registry can keep it in its saved state (KeyedRegistry.savedState).
 */
public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    /** ParcelableFactory's kind 0 reads it back. */
    @SuppressWarnings("unchecked")
    public static final Creator<ActivityResult> CREATOR = new ParcelableFactory((byte) 0);

    @Override
    public String toString() {
        return "ActivityResult(resultCode=" + resultCode + ", data=" + data + ")";
    }
}
