package unnamed;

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
 * equality and readable names.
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

    /** True when both describe the same type, whatever classes represent them. */
    public static boolean equalsType(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            return b instanceof GenericArrayType && equalsGenericArray((GenericArrayType) a, (GenericArrayType) b);
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    public static boolean equalsGenericArray(GenericArrayType a, GenericArrayType b) {
        return equalsType(a.getGenericComponentType(), b.getGenericComponentType());
    }

    /** A class's name, or the type's own text. */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** Rejects primitive types, which cannot be type arguments. */
    public static void validate(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive type is not allowed");
        }
    }
}
