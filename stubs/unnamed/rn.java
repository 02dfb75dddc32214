package unnamed;

import kotlin.coroutines.Continuation;

/*
 * Stand-in for the block Compose foundation's FocusableNode launches on gaining focus (kind 11:
 * bring the node into view) under its obfuscated name (part of the Compose stand-in). The stand-in
 * lays nothing out to scroll, so bringing into view asks the node to be laid out again.
 */
public final class rn implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final no1 node;

    public rn(no1 node, Continuation continuation, byte kind) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.invalidateNode();
        return kotlin.Unit.INSTANCE;
    }
}
