/*
 * Insertion-ordered map that can be frozen. clear, put, putAll and remove check a mutable flag and
 * throw UnsupportedOperationException once it is false. put and putAll reject null keys and
 * values. equals and hashCode compare byte-array values by content, not identity. EMPTY is a
 * shared frozen instance, and copyMutable gives an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
  /**
   * True for maps made by the no-argument constructor; false for copies made from another map
   * until copyMutable sets it.
   */
  public boolean mutable;

  public ImmutableLinkedMap() {
    this.mutable = true;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  public final void checkMutable() {
    if (!this.mutable) {
      throw new UnsupportedOperationException();
    }
  }

  public static final ImmutableLinkedMap EMPTY;

  /**
   * An empty source yields a fresh empty mutable map instead of a copy.
   */
  public final ImmutableLinkedMap copyMutable() {
    if (this.isEmpty()) {
      return new ImmutableLinkedMap();
    } else {
      ImmutableLinkedMap copy = new ImmutableLinkedMap(this);
      copy.mutable = true;
      return copy;
    }
  }

  @Override
  public final Set entrySet() {
    // An empty map returns the shared empty set instead of its own entry view.
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Map) {
      Map otherMap = (Map) other;
      if (this == otherMap) {
        return true;
      }
      if (size() != otherMap.size()) {
        return false;
      }
      // Each key must be present in the other map with an equal value; sizes already match, so no
      // extra keys can remain.
      for (Iterator it = entrySet().iterator(); it.hasNext(); ) {
        Map.Entry entry = (Map.Entry) it.next();
        Object key = entry.getKey();
        if (!otherMap.containsKey(key)) {
          return false;
        }
        Object myVal = entry.getValue();
        Object otherVal = otherMap.get(key);
        // Two byte arrays count as equal when their contents match; for example, {1,2} equals a
        // separate {1,2}.
        if ((myVal instanceof byte[]) && (otherVal instanceof byte[])) {
          if (!Arrays.equals((byte[]) myVal, (byte[]) otherVal)) {
            return false;
          }
        } else if (!myVal.equals(otherVal)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Summing key-hash XOR value-hash per entry makes the result independent of insertion order.
    int hash = 0;
    for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
      int keyHash;
      Object key = entry.getKey();
      if (key instanceof byte[]) {
        byte[] bytes = (byte[]) key;
        keyHash = ByteUtils.hash(bytes.length, 0, bytes.length, bytes);
        // A byte-array hash of 0 is replaced by 1.
        if (keyHash == 0) {
          keyHash = 1;
        }
      } else {
        keyHash = key.hashCode();
      }
      int valueHash;
      Object value = entry.getValue();
      if (value instanceof byte[]) {
        byte[] bytes2 = (byte[]) value;
        valueHash = ByteUtils.hash(bytes2.length, 0, bytes2.length, bytes2);
        if (valueHash == 0) {
          valueHash = 1;
        }
      } else {
        valueHash = value.hashCode();
      }
      hash += keyHash ^ valueHash;
    }
    return hash;
  }

  @Override
  public final Object put(Object key, Object value) {
    checkMutable();
    byte[] emptyBytes = ByteUtils.EMPTY;
    // getClass throws NullPointerException on a null key or value before anything is stored.
    key.getClass();
    value.getClass();
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map other) {
    checkMutable();
    // Every key and value is checked before any insertion, so one null leaves the map unchanged.
    for (Object key : other.keySet()) {
      byte[] emptyBytes = ByteUtils.EMPTY;
      key.getClass();
      Object value = other.get(key);
      value.getClass();
    }
    super.putAll(other);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  static {
    // EMPTY is created mutable by the no-argument constructor and frozen at once.
    ImmutableLinkedMap map = new ImmutableLinkedMap();
    EMPTY = map;
    map.mutable = false;
  }

  // Copies the given map; the copy starts out immutable
  public ImmutableLinkedMap(Map other) {
    super(other);
  }
}
