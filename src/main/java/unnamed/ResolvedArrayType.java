/*
 * Represents an array type over one component type.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The component type is canonicalized on construction, so equality with other GenericArrayType
 * implementations goes through TypeSupport.equalsGenericArray.
 */
public final class ResolvedArrayType implements GenericArrayType, Serializable {
   public final Type componentType;

   public ResolvedArrayType(Type componentType) {
      // A null component is rejected before canonicalizing.
      Objects.requireNonNull(componentType);
      this.componentType = TypeSupport.canonicalize(componentType);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof GenericArrayType && TypeSupport.equalsGenericArray(this, (GenericArrayType)other);
   }

   @Override
   public final int hashCode() {
      // Hashes by the canonical component alone.
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      // The text is TypeSupport's name for the component followed by "[]".
      return TypeSupport.typeName(this.componentType) + "[]";
   }
}
