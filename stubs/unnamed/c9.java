package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

/*
 * Stand-in for the observeReads block of Compose foundation's focusable nodes under its obfuscated
 * name (part of the Compose stand-in): it reads the node's LocalPinnableContainer into ref
 * (kind 17 for a do1, 19 for a no1).
 */
public final class c9 implements kotlin.jvm.functions.Function0<Object> {
    private final ObjectRef ref;
    private final Object node;
    private final byte kind;

    public c9(ObjectRef ref, Object node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ref.element = kind == 17 ? ((do1) node).pinnableContainer : ((no1) node).pinnableContainer;
        return kotlin.Unit.INSTANCE;
    }
}
