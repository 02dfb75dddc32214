package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for Gson's $Gson$Types (com.google.gson.internal), the type helpers its own type
 * classes (ParameterizedTypeImpl, ResolvedArrayType) call: canonical forms of types, structural
 * equality and readable names. Equality and names are the served Gson's (TypeToken); canonical
 * forms stay the app's own type classes.
 */
public final class TypeSupport {
    private TypeSupport() {
    }

    /**
     * The type in Gson's own serializable form: array classes and generic arrays become
     * ResolvedArrayType, parameterized types ParameterizedTypeImpl; others are returned as they are.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new ResolvedArrayType(canonicalize(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedTypeImpl || type instanceof ResolvedArrayType) {
            return type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), (Class) p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            return new ResolvedArrayType(((GenericArrayType) type).getGenericComponentType());
        }
        return type;
    }

    /**
     * True when both describe the same type, whatever classes represent them: the served Gson's
     * TypeToken equality, which compares types this way.
     */
    public static boolean equalsType(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return TypeToken.get(a).equals(TypeToken.get(b));
    }

    public static boolean equalsGenericArray(GenericArrayType a, GenericArrayType b) {
        return equalsType(a.getGenericComponentType(), b.getGenericComponentType());
    }

    /** A class's name, or the type's own text (the served Gson's TypeToken text). */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : TypeToken.get(type).toString();
    }

    /** Rejects primitive types, which cannot be type arguments. */
    public static void validate(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive type is not allowed");
        }
    }
}
