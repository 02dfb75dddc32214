package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Stand-in (Compose runtime, obfuscated name) for the uk0 element a remembered coroutine scope
 * (p54) puts in its coroutines' context when its parent context has one: under the same key, it
 * keeps the parent's element and the scope it was made for, so code reading the context finds
 * both.
 */
public final class o54 extends AbstractCoroutineContextElement implements uk0 {
    public final uk0 parent;
    public final p54 scope;

    public o54(uk0 parent, p54 scope) {
        super(uk0.X);
        this.parent = parent;
        this.scope = scope;
    }
}
