package unnamed;

import kotlin.reflect.KCallable;

/**
 * kotlin.reflect.KCallable under the obfuscated name of its callers (what computeReflected of a
 * property reference returns); a subinterface.
 */
@SuppressWarnings("rawtypes")
public interface ab2 extends KCallable {
}
