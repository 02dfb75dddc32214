package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Guava's ImmutableList.Builder: collects elements in order (nulls refused) and
 * build() makes a d42 (ImmutableList) of them.
 */
public final class ImmutableListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("null element in an immutable list");
        }
        elements.add(element);
        return this;
    }

    public d42 build() {
        return new d42(elements.toArray());
    }
}
