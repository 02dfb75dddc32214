package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection helpers (kotlin.collections.CollectionsKt, served) under the name their
 * callers use: plus concatenates, joinTo appends the items with a separator (the mask tells which
 * optional parameters were left at their defaults, as Kotlin's $default methods take it; prefix,
 * postfix, limit and truncated keep Kotlin's defaults).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, (mask & 2) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 64) != 0 ? null : transform);
    }

    /** Guava ImmutableList.of(element): a one-element immutable list; the element may not be null. */
    public static ObjectArrayList of(Object element) {
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return ListFactory.fromArray(1, new Object[] {element});
    }
}
