/*
 * Holds a mirror on/off flag, comparing, hashing and printing by that flag alone.
 */
package unnamed;

public final class MirrorState implements MirrorValue {
    public final boolean enabled;

    public MirrorState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MirrorState) && this.enabled == ((MirrorState) obj).enabled;
    }

    public final int hashCode() {
        // These are the values Boolean.hashCode gives for true and false.
        return this.enabled ? 1231 : 1237;
    }

    public final String toString() {
        return "Mirror(enabled=" + this.enabled + ")";
    }
}
