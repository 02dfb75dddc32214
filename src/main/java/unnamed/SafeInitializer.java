/*
 * Builds an Initializer from a context, an object and an ordered set, rethrowing any
 * ConfigException from its constructor wrapped in InitializationException.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class SafeInitializer {
    public static Initializer create(Context context, Object obj, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            return new Initializer(context, obj, linkedHashSet);
        } catch (ConfigException e) {
            throw new InitializationException(e);
        }
    }
}
