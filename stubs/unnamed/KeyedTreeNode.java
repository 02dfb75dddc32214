package unnamed;

/** Stand-in for a library's keyed tree node: its children by key, made on first use. */
public class KeyedTreeNode {
    public KeyMap children;
}
