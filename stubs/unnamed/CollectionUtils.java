package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/* Stand-in for kotlin.collections' list builders (listOf, buildList, singletons). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static ImmutableList newListBuilder() {
        return new ImmutableList();
    }

    public static ImmutableList build(ImmutableList builder) {
        return builder.build();
    }

    public static Object firstOrNull(Iterable items) {
        for (Object item : items) {
            return item;
        }
        return null;
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
