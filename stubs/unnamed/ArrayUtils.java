package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/* Stand-in for kotlin.collections' list helpers on iterables. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Always gives a new mutable ArrayList, whereas Kotlin's toList gives a read-only empty list
     * for no items and an immutable singleton list for one item.
     */
    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(new LinkedHashSet(toList(items)));
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static List drop(Iterable items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList out = new ArrayList();
        int i = 0;
        for (Object item : items) {
            if (i++ >= count) {
                out.add(item);
            }
        }
        return out;
    }

    public static ArrayList plus(Collection items, Iterable more) {
        ArrayList out = new ArrayList(items);
        for (Object item : more) {
            out.add(item);
        }
        return out;
    }

    public static byte[] toByteArray(Collection<Byte> items) {
        byte[] out = new byte[items.size()];
        int i = 0;
        for (Byte b : items) {
            out[i++] = b;
        }
        return out;
    }

    /** sortedWith(comparator): a new list of the items in the comparator's order (stable). */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List toMutableList(java.util.Collection items) {
        return new ArrayList(items);
    }

    public static java.util.Set toSet(Object[] items) {
        return new LinkedHashSet(java.util.Arrays.asList(items));
    }

    /**
     * Always gives a new LinkedHashSet, whereas Kotlin's toSet gives an immutable empty or
     * singleton set for zero or one item.
     */
    public static java.util.Set toSet(Iterable items) {
        return new LinkedHashSet(toList(items));
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static List filterNotNull(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAny(Iterable items, java.util.Collection others) {
        for (Object item : items) {
            if (others.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList plus(Collection items, Object[] more) {
        ArrayList out = new ArrayList(items);
        out.addAll(java.util.Arrays.asList(more));
        return out;
    }

    /** kotlin.collections joinToString$default(iterable, separator, prefix, postfix, transform, mask): null parts are empty. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        // defaultsMask is ignored: in Kotlin's $default form, a separator left at its default
        // becomes ", ", but here the separator is passed on exactly as given.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /* Each digest byte formatted and joined with separator; the mask only says which defaults apply. */
    public static String joinToString(byte[] bytes, String separator, ByteFormatter transform, int defaultsMask) {
        // The mask is ignored here as well, so a separator left at its default is not replaced by
        // Kotlin's ", ".
        return ArrayHelpers.joinToString(bytes, separator, transform, defaultsMask);
    }

    /** kotlin.collections plus(Collection, Iterable): a new list of first's elements, then second's. */
    public static java.util.List concat(java.util.Collection first, Iterable second) {
        java.util.ArrayList<Object> result = new java.util.ArrayList<>(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
    /** kotlin's reverseElementIndex: the backing-list index of element index of a reversed view. */
    public static int r0(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index >= 0 && index <= lastIndex) {
            return lastIndex - index;
        }
        throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
    }

    /** kotlin's reversePosition: the backing-list position of iterator/insert position index of a reversed view. */
    public static int s0(int index, List view) {
        int size = view.size();
        if (index >= 0 && index <= size) {
            return size - index;
        }
        throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
    }

    /** Iterable.toList() (kotlin CollectionsKt) under the obfuscated name StateRunner uses: cg0.D0. */
    public static List D0(Iterable iterable) {
        return cg0.D0(iterable);
    }

    /** List.lastOrNull() (kotlin CollectionsKt) under the obfuscated name BadgeContent uses: cg0.o0. */
    public static Object o0(List list) {
        return cg0.o0(list);
    }
}
