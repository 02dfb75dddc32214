package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNode (a node of a persistent hash map's
 * trie): dataMap marks the positions holding an entry (key and value side by side at the front
 * of buffer), nodeMap the positions holding a child node (at the back of buffer, last first).
 * EMPTY is the empty node.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public HashTrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    /** Index in buffer of the key of the entry at positionMask. */
    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    /** Index in buffer of the child node at positionMask. */
    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public HashTrieNode nodeAt(int nodeIndex) {
        return (HashTrieNode) buffer[nodeIndex];
    }
}
