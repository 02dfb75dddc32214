/*
 * Immutable value of two LinkedHashMaps and a Fallback, with equals, hashCode and toString over
 * all three. Map equality ignores entry order, even though the maps keep insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceProfile {

    public final LinkedHashMap bindings;
    public final LinkedHashMap aliases;
    public final Fallback fallback;

    public ResourceProfile(
        LinkedHashMap bindings,
        LinkedHashMap aliases,
        Fallback fallback
    ) {
        this.bindings = bindings;
        this.aliases = aliases;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this != obj) {
            // All three fields are dereferenced without checks, so a null field throws a
            // NullPointerException here and in hashCode.
            equal = obj instanceof ResourceProfile other && (this.bindings.equals(other.bindings) && this.aliases.equals(other.aliases) && this.fallback.equals(other.fallback));
        } else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        int result = this.bindings.hashCode() * 31;
        result = (this.aliases.hashCode() + result) * 31;
        return this.fallback.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text uses the label DeviceResourceProfile rather than the class name.
        return "DeviceResourceProfile(bindings=" + this.bindings + ", aliases=" + this.aliases + ", fallback=" + this.fallback + ")";
    }

}
