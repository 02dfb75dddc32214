package unnamed;

import java.util.Set;

/**
 * Stand-in for Kotlin's empty read-only set (kotlin.collections.EmptySet) under the name the
 * decompiled callers use; INSTANCE is that served singleton.
 */
public final class EmptyPermissions {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptyPermissions() {
    }
}
