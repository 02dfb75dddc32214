package unnamed;

import java.util.LinkedHashMap;

/* The map of a registry's active entries by key (a LinkedHashMap keeping insertion order). */
public class EntryMap extends LinkedHashMap<Object, Object> {
}
