/*
 * Decides, per raw type, whether Gson should skip serializing or deserializing it. create asks
 * isExcluded for both directions and returns null when neither applies, so Gson falls through to
 * other factories; otherwise it returns an ExcluderAdapter told whether serialization is skipped.
 * With both rule lists empty, the only exclusion is deserializing non-static anonymous or local
 * classes that are not enums.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TypeExcluder implements TypeAdapterFactory, Cloneable {
    public static final TypeExcluder INSTANCE = new TypeExcluder();

    public final List serializationExclusions = Collections.emptyList();
    /**
     * Both directions share one immutable empty list.
     */
    public final List deserializationExclusions = serializationExclusions;

    @Override
    public final TypeAdapter create(Gson bias, TypeToken type) {
        Class<?> rawType = type.getRawType();
        boolean skipSer = isExcluded(rawType, true);
        boolean skipDes = isExcluded(rawType, false);
        if (!skipSer && !skipDes) return null;
        return new ExcluderAdapter(this, skipSer, bias, type);
    }

    public final boolean isExcluded(Class clazz, boolean isSerialization) {
        // Anonymous and non-static local classes are skipped when deserializing.
        if (!isSerialization && !Enum.class.isAssignableFrom(clazz)) {
            ReflectionHelper helper = ReflectionHelper.helper;
            if (!Modifier.isStatic(clazz.getModifiers())) {
                if (clazz.isAnonymousClass() || clazz.isLocalClass()) {
                    return true;
                }
            }
        }
        List rules = isSerialization ? serializationExclusions : deserializationExclusions;
        Iterator it = rules.iterator();
        // With the empty lists this always returns false here.
        if (!it.hasNext()) return false;
        it.next().getClass();
        StrategyChecks.fail();
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (TypeExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
