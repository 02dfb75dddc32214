package unnamed;

/*
 * Stand-in for Compose UI's ModifierNodeElement (part of the Compose stand-in): a modifier element
 * that creates its Node once and updates it when an unequal element takes its place. It sits in a
 * modifier chain like the stand-in's other elements; ComposeRenderer shows the elements it knows
 * and keeps the rest. Callers name the two steps createNode/create and updateNode/update; each
 * subclass overrides one name of each pair and the other hands on to it.
 */
public abstract class ModifierNodeElement extends ModifierParts.Element {
    public Node createNode() {
        return create();
    }

    public Node create() {
        return createNode();
    }

    public void updateNode(Node node) {
        update(node);
    }

    public void update(Node node) {
        if (node instanceof NodeLink) {
            update((NodeLink) node);
        } else {
            updateNode(node);
        }
    }

    /** The update step of an element whose nodes are NodeLinks, under the name it overrides. */
    public void update(NodeLink node) {
        updateNode(node);
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
