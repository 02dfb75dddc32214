/*
 * Wraps an Animator2 and exposes one shared Saver. Its save function reads the held animator's
 * value, and its restore function builds a new holder around a fresh Animator2 seeded with that
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentHolder {
    public static final Saver DEFAULT_FACTORY;
    public final Animator2 animator;

    public ComponentHolder(Animator2 animator) {
        this.animator = animator;
    }

    static {
        Function2<Object, Object, Object> manager = (scope, holder) -> ((ComponentHolder) holder).animator.getValue();
        Function1<Object, Object> provider = value -> new ComponentHolder(new Animator2(value));
        DEFAULT_FACTORY = new Saver(manager, provider);
    }
}
