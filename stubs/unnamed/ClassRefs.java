package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class references (kotlin.jvm.internal.Reflection, served) under the name its callers
 * use: of(cls).qualifiedName() is cls::class.qualifiedName.
 */
public final class ClassRefs {
    private final KClass kclass;

    private ClassRefs(KClass kclass) {
        this.kclass = kclass;
    }

    public static ClassRefs of(Class cls) {
        return new ClassRefs(Reflection.getOrCreateKotlinClass(cls));
    }

    public String qualifiedName() {
        return kclass.getQualifiedName();
    }
}
