package unnamed;

/** Stands in for one kind of node TaskDispatcher's kinds hand to an Emitter or NodeVisitor; nothing is read from it. */
public final class BranchNode {
}
