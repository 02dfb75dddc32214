/*
 * Camera command carrying only a name string. Two modes are equal exactly when their names are
 * equal, and the hash and text form also come from that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Mode implements CameraCommand {
    public final String name;

    public Mode(String name) {
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Mode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((Mode) other).name)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Mode(name=" + this.name + ")";
    }
}
