package unnamed;

import java.util.Collections;
import java.util.List;

/* Stands in for Guava's ImmutableList.of(element) under the name its callers use. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }
}
