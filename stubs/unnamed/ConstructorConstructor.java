/*
 * Picks how to make an instance of a type: a default collection or map for an abstract type,
 * otherwise its no-argument constructor made accessible, otherwise a constructor that throws when
 * used.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/*
 * Stand-in for Gson's ConstructorConstructor: finds how to make an instance of a type, through its
 * no-argument constructor, or for collection and map interfaces a default implementation.
 */
public final class ConstructorConstructor {
    public ObjectConstructor get(TypeToken typeToken, boolean allowUnsafe) {
        final Class<?> rawType = typeToken.getRawType();
        ObjectConstructor defaultImplementation = defaultImplementation(rawType);
        if (defaultImplementation != null) {
            return defaultImplementation;
        }
        if (rawType.isInterface() || Modifier.isAbstract(rawType.getModifiers())) {
            return () -> {
                throw new IllegalStateException("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName());
            };
        }
        final Constructor<?> constructor;
        try {
            constructor = rawType.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            // Unlike Gson, which allocates without a constructor when allowUnsafe is true, this
            // stub fails here in both cases; allowUnsafe only changes the message.
            return () -> {
                throw new IllegalStateException("Unable to create instance of " + rawType + "; a no-args constructor is required"
                        + (allowUnsafe ? "" : " and unsafe allocation is not allowed"));
            };
        }
        constructor.setAccessible(true);
        return () -> {
            try {
                return constructor.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
            }
        };
    }

    private static ObjectConstructor defaultImplementation(Class<?> rawType) {
        if (!rawType.isInterface() && !Modifier.isAbstract(rawType.getModifiers())) {
            return null;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return TreeSet::new;
            } else if (Set.class.isAssignableFrom(rawType)) {
                return LinkedHashSet::new;
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return ArrayDeque::new;
            } else if (List.class.isAssignableFrom(rawType) || rawType == Collection.class) {
                return ArrayList::new;
            }
        }
        if (Map.class.isAssignableFrom(rawType)) {
            if (SortedMap.class.isAssignableFrom(rawType)) {
                return TreeMap::new;
            }
            return LinkedHashMap::new;
        }
        return null;
    }
}
