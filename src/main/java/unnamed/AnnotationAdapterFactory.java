/*
 * Builds Gson type adapters for classes annotated with @JsonAdapter. create reads the annotation
 * from the requested raw type and passes it to resolveAdapter. resolveAdapter builds an instance
 * of the annotation's class through the ConstructorConstructor and turns it into a TypeAdapter. A
 * TypeAdapterFactory result is stored per raw class in adapterCache, so later lookups for that
 * class reuse the first factory stored.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import java.util.concurrent.ConcurrentHashMap;

public final class AnnotationAdapterFactory implements TypeAdapterFactory {
    public static final DummyTypeAdapterFactory DEFAULT_FACTORY = new DummyTypeAdapterFactory(0);
    public final ConstructorConstructor constructor;
    /**
     * Maps a raw class to the TypeAdapterFactory first registered for it; putIfAbsent keeps
     * concurrent callers on one shared instance.
     */
    public final ConcurrentHashMap adapterCache;

    public AnnotationAdapterFactory(ConstructorConstructor emptyMarker) {
        this.constructor = emptyMarker;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(Gson jsonContext, TypeToken typeToken) {
        JsonAdapter jsonAdapter = (JsonAdapter) typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (jsonAdapter == null) {
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next factory.
            return null;
        }
        return resolveAdapter(this.constructor, jsonContext, typeToken, jsonAdapter, true);
    }

    public final TypeAdapter resolveAdapter(ConstructorConstructor emptyMarker, Gson jsonContext, TypeToken typeToken, JsonAdapter jsonAdapter, boolean z) {
        Class value = jsonAdapter.value();
        boolean nullSafe = jsonAdapter.nullSafe();
        Object construct = emptyMarker.get(TypeToken.get(value), true).construct();
        TypeAdapter typeAdapter;
        if (construct instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) construct;
        } else {
            boolean z2 = construct instanceof TypeAdapterFactory;
            if (z2) {
                TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) construct;
                if (z) {
                    Class cls = typeToken.getRawType();
                    while (true) {
                        // If another call already stored a factory for this class, that earlier
                        // factory replaces the one just built; the loop body always exits after
                        // one pass.
                        TypeAdapterFactory typeAdapterFactory2 = (TypeAdapterFactory) this.adapterCache.putIfAbsent(cls, typeAdapterFactory);
                        if (typeAdapterFactory2 != null) {
                            typeAdapterFactory = typeAdapterFactory2;
                            break;
                        }
                        break;
                    }
                }
                typeAdapter = typeAdapterFactory.create(jsonContext, typeToken);
            } else {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + construct.getClass().getName() + " as a @JsonAdapter for " + GsonTypes.typeToString(typeToken.getType()) + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
        }
        // nullSafe() wraps the adapter so JSON null and Java null pass through without reaching
        // it; a factory that returned null leaves nothing to wrap, and null is returned as is.
        if (typeAdapter != null && nullSafe) {
            return typeAdapter.nullSafe();
        }
        return typeAdapter;
    }

    static {
        new DummyTypeAdapterFactory(0);
    }
}
