package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a library's mutable scatter map from keys to child nodes (insertion order kept). */
public final class KeyMap extends LinkedHashMap<Object, Object> {
}
