package unnamed;

/**
 * Stand-in for the Compose runtime's MutableVector of modifier nodes as a node walk uses it (part
 * of the Compose stand-in): a stack; add pushes, pop (CollectionUtils.popLast) takes the last.
 */
public final class NodeBranch {
    private Node[] content;
    private int size;

    public NodeBranch(Node[] content) {
        this.content = content;
    }

    public void add(Node node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    /** The last node added, removed; null when empty. */
    public Node pop() {
        if (size == 0) {
            return null;
        }
        Node node = content[--size];
        content[size] = null;
        return node;
    }
}
