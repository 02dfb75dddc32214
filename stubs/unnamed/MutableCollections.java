package unnamed;

import java.util.Collection;

/* Stand-in for kotlin.collections' addAll(destination, elements), outlined as addAllTo(elements, destination). */
public final class MutableCollections {
    private MutableCollections() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAllTo(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
