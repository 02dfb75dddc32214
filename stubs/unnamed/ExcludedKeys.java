package unnamed;

import java.util.Collections;

/**
 * Stand-in for a Compose library's composition local (part of the Compose stand-in): LOCAL holds
 * the set of entry keys whose content is not shown through the shared movable content (ByteTagged
 * kind 11 skips them); by default no key is excluded.
 */
public final class ExcludedKeys {
    public static final StaticLocal LOCAL = new StaticLocal((kotlin.jvm.functions.Function0<Object>) Collections::emptySet);

    private ExcludedKeys() {
    }
}
