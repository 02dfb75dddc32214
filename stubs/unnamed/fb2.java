package unnamed;

import kotlin.reflect.KProperty0;

/**
 * kotlin.reflect.KProperty0 under the obfuscated name of its callers (StatePropertyReference);
 * a subinterface, and an ab2 (KCallable).
 */
@SuppressWarnings("rawtypes")
public interface fb2 extends KProperty0, ab2 {
}
