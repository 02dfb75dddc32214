/*
 * Serializable ParameterizedType built from an optional owner, a raw class and type arguments,
 * each run through TypeSupport at construction. equals defers to TypeSupport.equalsType, so it can
 * match any ParameterizedType implementation. The arguments array is cloned on the way in and on
 * the way out, so callers cannot change what is stored. toString renders the form Raw<A, B>.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ParameterizedType) {
         result = TypeSupport.equalsType(this, (ParameterizedType)other);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Type[] getActualTypeArguments() {
      // A copy is returned so a caller cannot change the stored arguments.
      return (Type[])this.typeArguments.clone();
   }

   @Override
   public final Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public final Type getRawType() {
      return this.rawType;
   }

   @Override
   public final int hashCode() {
      // The hash is raw ^ owner ^ arguments, and a null owner contributes 0.
      int argumentsHash = Arrays.hashCode(this.typeArguments);
      int hash = this.rawType.hashCode();
      Type owner = this.ownerType;
      int ownerHash;
      if (owner != null) {
         ownerHash = owner.hashCode();
      } else {
         ownerHash = 0;
      }

      hash ^= ownerHash;
      return hash ^ argumentsHash;
   }

   @Override
   public final String toString() {
      Type[] arguments = this.typeArguments;
      int length = arguments.length;
      // With no arguments, the raw name is returned alone, without angle brackets.
      if (length == 0) {
         return TypeSupport.typeName(this.rawType);
      } else {
         // Reserves about 30 characters per name; for example, two arguments reserve 90. The
         // builder grows past this if needed.
         StringBuilder builder = new StringBuilder((length + 1) * 30);
         builder.append(TypeSupport.typeName(this.rawType));
         builder.append("<");
         builder.append(TypeSupport.typeName(arguments[0]));

         for(int i = 1; i < length; ++i) {
            builder.append(", ");
            builder.append(TypeSupport.typeName(arguments[i]));
         }

         builder.append(">");
         return builder.toString();
      }
   }

   public ParameterizedTypeImpl(Type owner, Class raw, Type... typeArgs) {
      // A null raw class fails here before any field is set.
      Objects.requireNonNull(raw);
      // A non-static nested class needs its enclosing type as owner
      if (owner != null || Modifier.isStatic(raw.getModifiers()) || raw.getDeclaringClass() == null) {
         Type canonicalOwner;
         if (owner != null) {
            // Only a given owner is canonicalized; a null owner stays null.
            canonicalOwner = TypeSupport.canonicalize(owner);
         } else {
            canonicalOwner = null;
         }

         this.ownerType = canonicalOwner;
         this.rawType = TypeSupport.canonicalize(raw);
         // The clone detaches the stored array from the caller's varargs array, and each slot is
         // then replaced with its canonical form.
         this.typeArguments = (Type[])typeArgs.clone();
         int length = this.typeArguments.length;

         for(int i = 0; i < length; ++i) {
            // A null argument throws here; each argument is validated before it is canonicalized.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeSupport.validate(this.typeArguments[i]);
            this.typeArguments[i] = TypeSupport.canonicalize(this.typeArguments[i]);
         }
      } else {
         ErrorReporter2.fail(raw, "Must specify owner type for ");
         throw null;
      }
   }
}
