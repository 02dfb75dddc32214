package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider: get(modelClass, key) returns the view model
 * the store holds under key, or makes one with the factory and stores it. The default factory
 * (NewInstanceFactory) calls the class's public no-argument constructor; creation extras are
 * handed to the factory as they are.
 */
public class ViewModelProvider {
    /** ViewModelProvider.Factory. */
    public interface Factory {
        Object create(Class<?> modelClass, CreationExtras extras);
    }

    /** androidx.lifecycle.viewmodel.CreationExtras: values a factory may read, by key. */
    public static class CreationExtras {
        public static final CreationExtras EMPTY = new CreationExtras();
        private final java.util.Map<Object, Object> values = new java.util.HashMap<>();

        public final Object get(Object key) {
            return values.get(key);
        }

        public final void set(Object key, Object value) {
            values.put(key, value);
        }
    }

    /** NewInstanceFactory: the public no-argument constructor. */
    public static final Factory NEW_INSTANCE = (modelClass, extras) -> {
        try {
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    };

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The owner's default factory (ComponentActivity's, here the NewInstanceFactory). */
    public static Factory defaultFactory(Object owner) {
        return NEW_INSTANCE;
    }

    /** The owner's default creation extras (ComponentActivity's: none this stand-in reads). */
    public static CreationExtras defaultExtras(Object owner) {
        return CreationExtras.EMPTY;
    }

    public final Object get(KClass<?> modelClass, String key) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        Object existing = store.get(key);
        if (type.isInstance(existing)) {
            return existing;
        }
        Object created = factory.create(type, extras);
        store.put(key, created);
        return created;
    }
}
