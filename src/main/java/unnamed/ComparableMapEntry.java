/*
 * Abstract base type that combines a map entry with Comparable and declares no members itself.
 */
package unnamed;

import java.util.Map;

public abstract class ComparableMapEntry implements Map.Entry, Comparable {
}
