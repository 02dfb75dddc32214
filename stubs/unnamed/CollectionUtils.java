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

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static List toList(Iterable items) {
        return ArrayUtils.toList(items);
    }

    public static List plus(java.util.Collection items, Iterable more) {
        return ArrayUtils.plus(items, more);
    }

    /* The first count items (Kotlin's take, arguments outlined count first). */
    public static List take(int count, Iterable items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (out.size() >= count) {
                break;
            }
            out.add(item);
        }
        return out;
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /* Removes and returns the last item. */
    public static Object popLast(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.remove(items.size() - 1);
    }

    /** listOf(element): a read-only list of one element. */
    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
