package unnamed;

import java.util.LinkedHashMap;

/* Stand-in for androidx.collection's MutableScatterMap: a hash map keeping insertion order. */
public class KeyedMap extends LinkedHashMap<Object, Object> {
}
