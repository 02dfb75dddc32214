package unnamed;

/** A class used as a registry key (a KClass, DispatchingFunction kind 26). */
public final class ClassKey {
    public final kotlin.reflect.KClass<?> kClass;

    public ClassKey(kotlin.reflect.KClass<?> kClass) {
        this.kClass = kClass;
    }
}
