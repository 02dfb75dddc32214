package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/*
 * Stand-in for Gson's TypeToken (com.google.gson.reflect.TypeToken): a Java type and the raw
 * class it erases to.
 */
public final class TypeToken {
    public final Type type;
    public final Class<?> rawType;
    private final int hashCode;

    public TypeToken(Type type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = type;
        this.rawType = rawTypeOf(type);
        this.hashCode = type.hashCode();
    }

    public static TypeToken get(Type type) {
        return new TypeToken(type);
    }

    /* The class a type erases to: a class itself, a parameterized type's raw class, an array of
     * the erased component for a generic array, and the erasure of the first bound otherwise. */
    public static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(rawTypeOf(component), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length == 0 ? Object.class : rawTypeOf(bounds[0]);
        }
        throw new IllegalArgumentException("Unsupported type " + type + " of " + type.getClass().getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeToken && ((TypeToken) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public String toString() {
        return GsonTypes.typeToString(type);
    }
}
