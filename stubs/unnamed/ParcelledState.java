package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AndroidX Fragment's FragmentState (ParcelableFactory kind 5): what is kept of one
 * fragment across a process death, its class, ids, tag, flags and saved arguments.
 */
public final class ParcelledState implements Parcelable {
    public static final Parcelable.Creator<ParcelledState> CREATOR = new ParcelableFactory((byte) 5);
    public final String className;
    public final String who;
    public final boolean fromLayout;
    public final int fragmentId;
    public final int containerId;
    public final String tag;
    public final boolean retainInstance;
    public final boolean removing;
    public final boolean detached;
    public final boolean hidden;
    public final int maxLifecycleState;
    public final String targetWho;
    public final int targetRequestCode;
    public final boolean userVisibleHint;
    public final Bundle arguments;

    public ParcelledState(Parcel in) {
        className = in.readString();
        who = in.readString();
        fromLayout = in.readInt() != 0;
        fragmentId = in.readInt();
        containerId = in.readInt();
        tag = in.readString();
        retainInstance = in.readInt() != 0;
        removing = in.readInt() != 0;
        detached = in.readInt() != 0;
        hidden = in.readInt() != 0;
        maxLifecycleState = in.readInt();
        targetWho = in.readString();
        targetRequestCode = in.readInt();
        userVisibleHint = in.readInt() != 0;
        arguments = in.readBundle(ParcelledState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeInt(fromLayout ? 1 : 0);
        dest.writeInt(fragmentId);
        dest.writeInt(containerId);
        dest.writeString(tag);
        dest.writeInt(retainInstance ? 1 : 0);
        dest.writeInt(removing ? 1 : 0);
        dest.writeInt(detached ? 1 : 0);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(maxLifecycleState);
        dest.writeString(targetWho);
        dest.writeInt(targetRequestCode);
        dest.writeInt(userVisibleHint ? 1 : 0);
        dest.writeBundle(arguments);
    }
}
