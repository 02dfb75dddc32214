package unnamed;

/*
 * Stand-in for a Compose foundation focus modifier node under its obfuscated name (part of the
 * Compose stand-in): j0 is Modifier.Node.isAttached as the decompiled focus code reads it, Z0() is
 * DelegatableNode.node (a node is its own node). Subclasses: do1, no1.
 */
public class ag3 extends Node {
    public boolean j0;

    public ag3 Z0() {
        return this;
    }
}
