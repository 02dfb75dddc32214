package unnamed;

/**
 * Stand-in for the Compose runtime's SlotWriter as UiHelpers.advanceUntilIndex walks it (part of
 * the Compose stand-in), over a flat group table: group g spans sizes[g] groups (itself and its
 * descendants) and nodes[g] tells whether it emits a node. The writer stands inside group v (the
 * parent; -1 for the root), at group current; u is where v ends. N() skips to the end of v,
 * i() ends v (the writer moves up to v's parent), x(g) is whether g is a node group.
 */
public final class ml4 {
    private final int[] sizes;
    private final boolean[] nodes;
    private final int[] parents;
    public int v;
    public int u;
    public int current;

    public ml4(int[] sizes, boolean[] nodes) {
        this.sizes = sizes;
        this.nodes = nodes;
        this.parents = new int[sizes.length];
        int[] stack = new int[sizes.length + 1];
        int depth = 0;
        stack[0] = -1;
        for (int g = 0; g < sizes.length; g++) {
            while (depth > 0 && g >= stack[depth] + sizes[stack[depth]]) {
                depth--;
            }
            parents[g] = stack[depth];
            stack[++depth] = g;
        }
        this.v = -1;
        this.u = sizes.length;
        this.current = 0;
    }

    /** Enters group g (the writer now stands at g's first child). */
    public void startGroup(int g) {
        v = g;
        u = g + sizes[g];
        current = g + 1;
    }

    /** skipToGroupEnd: moves past the rest of the parent group's children. */
    public void N() {
        current = u;
    }

    /** isNode(group). */
    public boolean x(int group) {
        return group >= 0 && group < nodes.length && nodes[group];
    }

    /** endGroup: leaves the parent group; its parent becomes the parent. */
    public void i() {
        if (v < 0) {
            throw new IllegalStateException("No group to end");
        }
        current = v + sizes[v];
        v = parents[v];
        u = v < 0 ? sizes.length : v + sizes[v];
    }
}
