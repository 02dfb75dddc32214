package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for EmojiCompat's EmojiExclusions: the emoji sequences the platform keeps for itself
 * (android.text.EmojiConsistency's set): create() calls it directly (API 34+), createDefault()
 * through reflection, giving an empty set where the platform has none.
 */
public final class Api34Support {
    private Api34Support() {
    }

    public static Set<int[]> create() {
        return android.text.EmojiConsistency.getEmojiConsistencySet();
    }

    @SuppressWarnings("unchecked")
    public static Set<int[]> createDefault() {
        try {
            Class<?> consistency = Class.forName("android.text.EmojiConsistency");
            Method getter = consistency.getMethod("getEmojiConsistencySet");
            Object result = getter.invoke(null);
            if (!(result instanceof Set)) {
                return Collections.emptySet();
            }
            for (Object item : (Set<?>) result) {
                if (!(item instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return (Set<int[]>) result;
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }
}
