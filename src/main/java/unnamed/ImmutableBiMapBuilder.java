/*
 * Wraps the base builder so that put and putAll return this builder for chaining, and rejects
 * buildKeepingLast with UnsupportedOperationException.
 */
package unnamed;

import java.util.Set;

public final class ImmutableBiMapBuilder extends ImmutableBuilder {
   public ImmutableBiMapBuilder(int capacity) {
      super(capacity);
   }

   /**
    * A typed shortcut for put with String keys and Integer values that discards the builder return
    * value.
    */
   public final void putEntry(String key, Integer value) {
      super.put(key, value);
   }

   @Override
   public final ImmutableBuilder put(Object key, Object value) {
      super.put(key, value);
      return this;
   }

   @Override
   public final ImmutableBuilder putAll(Set entries) {
      super.putAll((Set) entries);
      return this;
   }

   @Override
   public final BuiltMap buildKeepingLast() {
      throw new UnsupportedOperationException("Not supported for bimaps");
   }
}
